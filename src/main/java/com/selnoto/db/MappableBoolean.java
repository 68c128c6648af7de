/*
 * Holds a single boolean under the key "value" in a map. read adopts the incoming map as its
 * storage. write tags that same map with "@class" and returns it, so the returned map is the
 * object's own state rather than a separate map.
 */
package com.selnoto.db;

import java.util.HashMap;
import java.util.Map;

public class MappableBoolean extends MappableAdapter {
    protected Map<String, Boolean> map;
    
    public MappableBoolean(boolean value) {
        map = new HashMap();
        map.put("value", value);
    }
    
    @Override
    public void read(MappingFactory factory, Map map) throws Exception {
        this.map = map;
    }
    
    @Override
    public Map write(MappingFactory factory, boolean update) {
        factory.put(map, "@class", getClass().getName());
        return map;
    }

    public boolean getValue() {
        return map.get("value").booleanValue();
    }

    /**
     * The map is shared with the last read or write caller, so changes made here show in that map.
     */
    public void setValue(boolean value) {
        map.put("value", value);
    }    
}
