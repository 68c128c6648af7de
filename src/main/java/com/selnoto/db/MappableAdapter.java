package com.selnoto.db;

import com.codename1.util.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MappableAdapter implements Mappable {
    /**
     * Validates that the map being read corresponds to this object.
     * 
     * @param map is the {@link Map} to validate.
     * @return true if the map is valid, false otherwise.
     */
    public boolean validateMapClass(Map map) {
        // Legacy package names are rewritten before comparing, so
        // "com.d2asystems.db.MappableBoolean" matches "com.selnoto.db.MappableBoolean". A map tagged
        // as MappableMap is accepted by every subclass.
        String clazz = StringUtil.replaceAll((String)map.get("@class"), "d2asystems", "selnoto");
        clazz = StringUtil.replaceAll(clazz, "restoware", "selnoto");
        return clazz != null && (clazz.equals(getClass().getName()) || clazz.equals(MappableMap.class.getName())); 
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void read(MappingFactory factory, Map map) throws Exception {
        if (!validateMapClass(map)) {
            throw new Exception("Invalid map. Expected: " + getClass().getName() + ". Provided: " + map.get("@class"));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map write(MappingFactory factory, boolean update) {
        Map map = new HashMap();
        factory.put(map, "@class", getClass().getName());
        return map;
    }
    
    /**
     * Edits the given map in place. Removal goes through the iterator, because removing through
     * the map during the loop would throw ConcurrentModificationException.
     */
    public void removeNullValues(Map map) {
        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            if (entry.getValue() == null) {
                iterator.remove();
            }
        }
    }
}
