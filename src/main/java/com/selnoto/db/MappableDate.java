/*
 * Carries one date through a MappingFactory map. read takes it back from the key "value" with the
 * factory's getDate, and write adds it to the map that MappableAdapter's write starts.
 */
package com.selnoto.db;

import java.util.Date;
import java.util.Map;

/**
 * A date under the key "value", written in the factory's date form.
 */
public class MappableDate extends MappableAdapter {
    protected Date value;

    public MappableDate(Date value) {
        this.value = value;
    }

    @Override
    public void read(MappingFactory factory, Map map) throws Exception {
        value = factory.getDate(map, "value");
    }

    @Override
    public Map write(MappingFactory factory, boolean update) {
        Map map = super.write(factory, update);
        factory.put(map, "value", value);
        return map;
    }

    public Date getValue() {
        return value;
    }
}
