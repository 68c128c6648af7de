package com.selnoto.db;

import java.util.Map;

/**
 * An object that a MappingFactory writes to a map and reads back from one.
 */
public interface Mappable {

    void read(MappingFactory factory, Map map) throws Exception;

    Map write(MappingFactory factory, boolean update);
}
