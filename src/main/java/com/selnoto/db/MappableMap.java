package com.selnoto.db;

import java.util.Map;

/**
 * Wraps a plain map; reading keeps the caller's map and writing returns it.
 */
public class MappableMap extends MappableAdapter {
    protected Map map;

    public MappableMap(Map map) {
        this.map = map;
    }

    @Override
    public void read(MappingFactory factory, Map map) throws Exception {
        this.map = map;
    }

    @Override
    public Map write(MappingFactory factory, boolean update) {
        return map;
    }

    public Map getMap() {
        return map;
    }
}
