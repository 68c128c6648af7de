/*
 * Holds one ingredient's id and three name variants and copies them to and from a key-value map
 * through MappingFactory, under the same four keys in both directions.
 */
package com.selnoto.touchscreen.ui;

import com.selnoto.db.MappableAdapter;
import com.selnoto.db.MappingFactory;

import java.util.Map;

public class ChangedIngredient extends MappableAdapter {
    protected long id;
    protected String name;
    protected String nameCash;
    protected String nameCredit;
    
    
    @Override
    public void read(MappingFactory mf, Map map) throws Exception {
        super.read(mf, map);
        setId(mf.getLong(map, "id"));
        setName(mf.getString(map, "name"));
        setNameCash(mf.getString(map, "nameCash"));
        setNameCredit(mf.getString(map, "nameCredit"));
    }

    @Override
    public Map write(MappingFactory mf, boolean deep) {
        Map map = super.write(mf, deep);
        mf.put(map, "id", getId());
        mf.put(map, "name", getName());
        mf.put(map, "nameCash", getNameCash());
        mf.put(map, "nameCredit", getNameCredit());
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

    public String getNameCash() {
        return nameCash;
    }

    public void setNameCash(String nameCash) {
        this.nameCash = nameCash;
    }

    public String getNameCredit() {
        return nameCredit;
    }

    public void setNameCredit(String nameCredit) {
        this.nameCredit = nameCredit;
    }
    
}
