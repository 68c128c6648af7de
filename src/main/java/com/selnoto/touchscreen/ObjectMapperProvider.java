package com.selnoto.touchscreen;

import com.codename1.io.JSONParser;

public class ObjectMapperProvider {
    private static ObjectMapper defaultObjectMapperLocal;

    static {
        defaultObjectMapperLocal = new ObjectMapper();
    }
    
    public static synchronized ObjectMapper getDefaultMapper() {
        return defaultObjectMapperLocal;
    }
    
    public static JSONParser getJSONParser() {
        // These flags are static, so every call resets them for all JSONParser users in the
        // process; a parser takes them when it is created.
        JSONParser.setUseBoolean(false);
        JSONParser.setUseLongs(false);
        return new JSONParser();
    }
}
