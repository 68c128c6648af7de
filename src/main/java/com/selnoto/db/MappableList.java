/*
 * Round-trips a list through a MappingFactory map. write turns each Mappable entry into its map,
 * and read has the factory rebuild each nested map as an object; all other entries pass through
 * unchanged.
 */
package com.selnoto.db;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A list under the key "value"; Mappable entries travel as their maps and come back as Mappables.
 */
public class MappableList extends MappableAdapter {
    protected List value;

    public MappableList(List value) {
        this.value = value;
    }

    @Override
    public void read(MappingFactory factory, Map map) throws Exception {
        // A fresh list replaces the old one, so a map without "value" reads as an empty list. A
        // list written as null therefore comes back empty, not null.
        value = new ArrayList();
        List list = (List) map.get("value");
        if (list != null) {
            for (Object o : list) {
                value.add(o instanceof Map ? factory.create(Mappable.class, (Map) o) : o);
            }
        }
    }

    @Override
    public Map write(MappingFactory factory, boolean update) {
        Map map = super.write(factory, update);
        if (value != null) {
            List list = new ArrayList();
            for (Object o : value) {
                list.add(o instanceof Mappable ? ((Mappable) o).write(factory, update) : o);
            }
            map.put("value", list);
        }
        return map;
    }

    public List getValue() {
        return value;
    }
}
