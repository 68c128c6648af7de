/*
 * Round-trips a preparation through a MappingFactory map. read fills id, name and the three
 * charges from keys of the same names after MappableAdapter's read, and write puts them back into
 * the map that MappableAdapter's write returns.
 */
package com.selnoto.touchscreen.ui;

import com.selnoto.db.MappableAdapter;
import com.selnoto.db.MappingFactory;

import java.util.Map;

/**
 * A preparation applied to a selection, with its charge in hundredths and, under dual pricing,
 * its cash and credit charges.
 */
public class Preparation extends MappableAdapter {
    protected long id;
    protected String name;
    /**
     * Boxed, unlike id, so a charge can stay null and an unset charge is told apart from a charge
     * of zero.
     */
    protected Long charge;
    protected Long chargeCash;
    protected Long chargeCredit;

    @Override
    public void read(MappingFactory mf, Map map) throws Exception {
        super.read(mf, map);
        setId(mf.getLong(map, "id"));
        setName(mf.getString(map, "name"));
        setCharge(mf.getLong(map, "charge"));
        setChargeCash(mf.getLong(map, "chargeCash"));
        setChargeCredit(mf.getLong(map, "chargeCredit"));
    }

    @Override
    public Map write(MappingFactory mf, boolean deep) {
        Map map = super.write(mf, deep);
        mf.put(map, "id", getId());
        mf.put(map, "name", getName());
        // A null charge is handed to put as it is.
        mf.put(map, "charge", getCharge());
        mf.put(map, "chargeCash", getChargeCash());
        mf.put(map, "chargeCredit", getChargeCredit());
        return map;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCharge() {
        return charge;
    }

    public void setCharge(Long charge) {
        this.charge = charge;
    }

    public Long getChargeCash() {
        return chargeCash;
    }

    public void setChargeCash(Long chargeCash) {
        this.chargeCash = chargeCash;
    }

    public Long getChargeCredit() {
        return chargeCredit;
    }

    public void setChargeCredit(Long chargeCredit) {
        this.chargeCredit = chargeCredit;
    }
}
