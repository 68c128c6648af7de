/*
 * Converts between JSON text, maps and Mappable objects, creating a new touchscreen-package
 * MappingFactoryAdapter on each call. Writing asks the object for its map and serialises it with
 * Codename One's Result. Reading parses with JSONParser and either returns the raw map or passes
 * it to the factory's create. Failures in writeValueAsString and readValue are logged and reported
 * as null. The static helpers write collections of Mappable objects or create them from maps.
 */
package com.selnoto.event;

import com.codename1.io.JSONParser;
import com.codename1.io.Log;
import com.codename1.processing.Result;
import com.codename1.util.regex.StringReader;
import com.selnoto.db.Mappable;
import com.selnoto.db.MappingFactory;
import com.selnoto.touchscreen.MappingFactoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectMapper {    
    public String writeValueAsString(Object object) {
        Map map = null;
        // Anything that is not a Mappable gives null rather than a string.
        if(object instanceof Mappable) {
            MappingFactoryAdapter factory = new MappingFactoryAdapter();
            map = ((Mappable)object).write(factory, false);
        }
        return map != null ? Result.fromContent(map).toString() : null;
    }
    
    public <T> T readValue(String json, Class<T> clazz) {
        // These JSONParser settings are static and affect every parser created after them. They
        // make JSON true/false come back as Boolean and integers as Long, which the factory getters
        // accept.
        JSONParser.setUseBoolean(true);
        JSONParser.setUseLongs(true);
        JSONParser jp = new JSONParser();
        // Asking for Map returns the parsed structure unchanged, with no factory involved.
        if(clazz == java.util.Map.class) {
            try {
                return (T)jp.parseJSON(new StringReader(json));
            } catch (Exception ex) {
                Log.e(ex);
            }
        } else {
            try {
                MappingFactoryAdapter factory = new MappingFactoryAdapter();
                return factory.create(clazz, jp.parseJSON(new StringReader(json)));
            } catch (Exception ex) {
                Log.e(ex);
            }
        }        
        return null;
    }

    public <T> T readValue(Map map, Class<T> clazz) {
        T result = null;
        try {
            MappingFactoryAdapter factory = new MappingFactoryAdapter();
            result = factory.create(clazz, map);
        } catch (Exception ex) {
            Log.e(ex);
        }
        return result;
    }    
    
    public static <T extends Mappable> Map<String, Map> generate(MappingFactory factory, Map<String, T> data) {
        Map<String, Map> result = new HashMap();
        for(Map.Entry<String, T> e : data.entrySet()) {
            // Keys are kept, and each value is written with update false.
            result.put(e.getKey(), e.getValue().write(factory, false));
        }
        return result;
    }

    public static <T extends Mappable> List<Map> generate(MappingFactory factory, List<T> data) {
        List<Map> result = new ArrayList();
        for(T map : data) {
            result.add(map.write(factory, false));
        }
        return result;
    }    

    public static List<Mappable> generateMappables(MappingFactory factory, List<Map> data) {
        ArrayList<Mappable> result = new ArrayList();
        for(Map m : data) {            
            // A map whose creation throws is logged and skipped, so the result can be shorter than
            // the input.
            try {
                result.add(factory.create(Mappable.class, m));
            } catch (Exception ex) {
                Log.e(ex);
            }
        }
        return result;
    }   
}
