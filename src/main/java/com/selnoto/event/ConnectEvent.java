/*
 * Adds a date to the event's fields. read lets EventMessage take its payload first and then reads
 * "date"; write adds "date" to the map that EventMessage's write returns.
 */
package com.selnoto.event;

import com.selnoto.db.MappingFactory;

import java.util.Date;
import java.util.Map;

/**
 * Tells the UI that a terminal joined the relay.
 */
public class ConnectEvent extends EventMessage {
    protected Date date;

    @Override
    public void read(MappingFactory factory, Map map) throws Exception {
        super.read(factory, map);
        setDate(factory.getDate(map, "date"));
    }

    @Override
    public Map write(MappingFactory factory, boolean update) {
        Map map = super.write(factory, update);
        factory.put(map, "date", date);
        return map;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
