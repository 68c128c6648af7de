/*
 * Converts between JSON text, maps and Mappable beans using the touchscreen MappingFactoryAdapter.
 * Writing turns a Mappable into a map first, renders a Map directly, and gives null for any other
 * value. Reading parses with a parser from ObjectMapperProvider, which resets the shared boolean
 * and long parser flags first. Parse or creation errors are logged and give null instead of an
 * exception.
 */
package com.selnoto.touchscreen;

import com.codename1.io.JSONParser;
import com.codename1.io.Log;
import com.codename1.processing.Result;
import com.codename1.util.regex.StringReader;
import com.selnoto.db.Mappable;

import java.util.List;
import java.util.Map;

public class ObjectMapper extends com.selnoto.event.ObjectMapper {

    @Override
    public String writeValueAsString(Object value) {
        String res = null;
        if (value instanceof Mappable) {
            MappingFactoryAdapter mfa = new MappingFactoryAdapter();
            res = Result.fromContent(((Mappable)value).write(mfa, false)).toString();
        } else if (value instanceof Map) {
            res = Result.fromContent((Map)value).toString();
        }
        return res;
    }

    @Override
    public <T> T readValue(String content, Class<T> clz) {
        Map jsonMap = null;
        JSONParser parser = ObjectMapperProvider.getJSONParser();
        // Identity check: only Map.class itself returns the raw parsed map; any other class, even
        // a Map subtype, goes through the adapter.
        if (clz == Map.class) {
            try {
                jsonMap = parser.parseJSON(new StringReader(content));
            } catch (Exception ex) {
                Log.e(ex);
            }
        } else {
            try {
                MappingFactoryAdapter mfa = new MappingFactoryAdapter();
                return mfa.create(clz, parser.parseJSON(new StringReader(content)));
            } catch (Exception ex) {
                Log.e(ex);
            }
        }
        // Holds the parsed map, or null if parsing failed or a non-Map conversion threw.
        return (T)jsonMap;
    }

    @Override
    public <T> T readValue(Map content, Class<T> clz) {
        T object = null;
        try {
            MappingFactoryAdapter mfa = new MappingFactoryAdapter();
            // Content without @class comes back as a MappableMap.
            object = mfa.create(clz, content);
        } catch (Exception ex) {
            Log.e(ex);
        }
        return object;
    }
    
    /**
     * Each helper passes a new touchscreen adapter to the shared generator, so nested beans map
     * the same way as in readValue.
     */
    public static <T extends Mappable> Map<String, Map> generate(Map<String, T> map) {
        return com.selnoto.event.ObjectMapper.generate(new MappingFactoryAdapter(), map);
    }

    public static <T extends Mappable> List<Map> generate(List<T> list) {
        return com.selnoto.event.ObjectMapper.generate(new MappingFactoryAdapter(), list);
    }

    public static List<Mappable> generateMappables(List<Map> list) {
        return com.selnoto.event.ObjectMapper.generateMappables(new MappingFactoryAdapter(), list);
    }
    
}
