/*
 * Contract for turning maps into objects and back. It creates an object from a map by type, looks
 * objects up by id with an optional external reference, and deletes them. It also supplies typed
 * put and get helpers for map values.
 */
package com.selnoto.db;

import java.util.Date;
import java.util.Map;

public interface MappingFactory {
    boolean limitToMainMappable();
    
    void setLimitToMainMappable(boolean main);

    <T> T create(Class<T> clazz, Map map) throws Exception;
    
    <T> T get(Class<T> clazz, long id) throws Exception;
    
    <T> T get(Class<T> clazz, long id, String extRef) throws Exception;
    
    void delete(Mappable mappable) throws Exception;
    
    /**
     * Put overloads come in primitive and boxed pairs for each numeric type and for boolean, plus
     * Date and String, so callers pick by the declared type of their value.
     */
    Object put(Map map, String key, short value);

    Object put(Map map, String key, Short value);

    Object put(Map map, String key, int value);

    Object put(Map map, String key, Integer value);

    Object put(Map map, String key, long value);

    Object put(Map map, String key, Long value);

    Object put(Map map, String key, double value);

    Object put(Map map, String key, Double value);

    Object put(Map map, String key, boolean value);

    Object put(Map map, String key, Boolean value);

    Object put(Map map, String key, Date date);

    Object put(Map map, String key, String value);  
    
    /**
     * The getters read one key and declare Exception, so conversion failures can reach the caller.
     */
    String getString(Map data, String key) throws Exception;
    
    Date getDate(Map data, String key) throws Exception;

    boolean getBoolean(Map data, String key) throws Exception;

    Double getDouble(Map data, String key) throws Exception;

    Long getLong(Map data, String key) throws Exception;

    Integer getInteger(Map data, String key) throws Exception;

    Short getShort(Map data, String key) throws Exception;
}
