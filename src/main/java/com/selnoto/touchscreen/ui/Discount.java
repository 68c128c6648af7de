/*
 * Round-trips a discount through a MappingFactory map. read sets each field from the key of the
 * same name after MappableAdapter's read, and write adds the same five keys to the map that
 * MappableAdapter's write returns.
 */
package com.selnoto.touchscreen.ui;

import com.selnoto.db.MappableAdapter;
import com.selnoto.db.MappingFactory;

import java.util.Map;

/**
 * A discount on the order, with its charge in hundredths and the row colours as hex text.
 */
public class Discount extends MappableAdapter {
    protected String remoteId;
    protected String name;
    /**
     * A primitive, so a discount always has a charge. Through Formatter.formatAmount, 250 shows as
     * "2.50".
     */
    protected long charge;
    protected String fontColor;
    protected String backgroundColor;

    @Override
    public void read(MappingFactory mf, Map map) throws Exception {
        super.read(mf, map);
        setRemoteId(mf.getString(map, "remoteId"));
        setName(mf.getString(map, "name"));
        setCharge(mf.getLong(map, "charge"));
        setFontColor(mf.getString(map, "fontColor"));
        setBackgroundColor(mf.getString(map, "backgroundColor"));
    }

    @Override
    public Map write(MappingFactory mf, boolean deep) {
        Map map = super.write(mf, deep);
        // Values are taken through the getters, so a subclass that overrides a getter changes what
        // is stored.
        mf.put(map, "remoteId", getRemoteId());
        mf.put(map, "name", getName());
        mf.put(map, "charge", getCharge());
        mf.put(map, "fontColor", getFontColor());
        mf.put(map, "backgroundColor", getBackgroundColor());
        return map;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCharge() {
        return charge;
    }

    public void setCharge(long charge) {
        this.charge = charge;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
