package com.selnoto.event;

import com.selnoto.db.Mappable;
import com.selnoto.db.MappableAdapter;
import com.selnoto.db.MappingFactory;

import java.util.Map;

/**
 * A message between the relay, the terminal and the UI; its payload travels as the nested map
 * "mappable", tagged with its own "@class".
 */
public class EventMessage extends MappableAdapter {
    protected Mappable mappable;

    @Override
    public void read(MappingFactory factory, Map map) throws Exception {
        super.read(factory, map);
        if (map.get("mappable") instanceof Map) {
            setMappable(factory.create(Mappable.class, (Map) map.get("mappable")));
        }
    }

    @Override
    public Map write(MappingFactory factory, boolean update) {
        Map map = super.write(factory, update);
        if (mappable != null) {
            map.put("mappable", mappable.write(factory, update));
        }
        return map;
    }

    public Mappable getMappable() {
        return mappable;
    }

    public void setMappable(Mappable mappable) {
        this.mappable = mappable;
    }
}
