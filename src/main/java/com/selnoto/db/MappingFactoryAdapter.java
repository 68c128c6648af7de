/*
 * Implements the typed value codec and the type-dispatching create, leaving the three-argument get
 * to subclasses. Writers store numbers as decimal text, booleans as Boolean objects and dates as
 * formatted text, and they remove the key for a null value. Readers accept either text or
 * already-typed values, so both maps parsed from JSON and maps built by put read back. Dates go
 * through the native formatter when it reports support and through the SimpleDateFormat field
 * otherwise, on both the write and the read side.
 */
package com.selnoto.db;

import com.codename1.io.Log;
import com.codename1.system.NativeLookup;
import com.selnoto.event.ConnectEvent;
import com.selnoto.event.DisconnectEvent;
import com.selnoto.event.EventMessage;
import com.selnoto.event.UIEventMessage;
import com.selnoto.one.util.DateFormatter;
import com.selnoto.ordyximpl.SimpleDateFormat;

import java.util.Date;
import java.util.Map;

public abstract class MappingFactoryAdapter implements MappingFactory {
    /**
     * This comes from Codename One's native interface lookup, and isSupported is checked at every
     * use because a platform may have no native implementation.
     */
    private final DateFormatter nativeFormatter = NativeLookup.create(DateFormatter.class);

    /**
     * This fallback pattern has millisecond precision and a numeric zone offset (Z), which is why
     * getDate rewrites a trailing "Z" before parsing.
     */
    protected SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    
    /**
     * The flag defaults to true, and this class only stores and returns it.
     */
    protected boolean limitToMainMappable = true;

    @Override
    public boolean limitToMainMappable() {
        return limitToMainMappable;
    }

    @Override
    public void setLimitToMainMappable(boolean main) {
        this.limitToMainMappable = main;
    }

    @Override
    public <T> T create(Class<T> clazz, Map map) throws Exception {
        Mappable object = null;
        
        // Dispatch goes by the map's @class text, not by clazz, which is used only for the final
        // cast. Current and legacy package names give the same type. The map must carry a String
        // @class, because switching on a null string throws NullPointerException.
        switch ((String)map.get("@class")) {
            case "com.selnoto.db.MappableBoolean":
            case "com.d2asystems.db.MappableBoolean":
                // The false is only a starting value, because MappableBoolean.read then replaces
                // the object's whole map with the incoming one.
                object = new MappableBoolean(false);
                break;
            case "com.selnoto.db.MappableDate":
            case "com.d2asystems.db.MappableDate":
                object = new MappableDate(new Date());
                break;
            case "com.selnoto.db.MappableList":
            case "com.d2asystems.db.MappableList":
                object = new MappableList(null);
                break;
            case "com.selnoto.event.UIEventMessage":
            case "com.d2asystems.event.UIEventMessage":
                object = new UIEventMessage();
                break;
            case "com.selnoto.event.EventMessage":
            case "com.d2asystems.event.EventMessage":
                object = new EventMessage();
                break;
            case "com.selnoto.event.ConnectEvent":
            case "com.d2asystems.event.ConnectEvent":
                object = new ConnectEvent();
                break;
            case "com.selnoto.event.DisconnectEvent":
            case "com.d2asystems.event.DisconnectEvent":
                object = new DisconnectEvent();
                break;
            case "com.selnoto.db.MappableMap":
            case "com.d2asystems.db.MappableMap":
                object = new MappableMap(null);
                break;
        }

        // An unrecognised @class leaves object null, so the method returns null instead of
        // throwing. Exceptions from read propagate to the caller.
        if (object != null) {
            object.read(this, map);
        }
        // The cast is unchecked, so a type mismatch with clazz shows up as ClassCastException
        // where the caller assigns the result.
        return (T)object;        
    }

    @Override
    public void delete(Mappable mappable) throws Exception {
    }

    @Override
    public <T> T get(Class<T> clazz, long id) throws Exception {
        // This delegates with a null external reference to the three-argument get, which
        // subclasses must supply.
        return get(clazz, id, null);
    }

    @Override
    public Short getShort(Map data, String key) throws Exception {
        Object obj = data.get(key);
        // Text is parsed, so bad text throws NumberFormatException. A Number is narrowed, so a
        // Long 70000 becomes the short 4464 (70000 − 65536). Any other type, or a missing key,
        // gives null.
        if(obj != null) {
            if(obj instanceof String) {
                return Short.parseShort((String)obj);
            } else if (obj instanceof Number) {
                return ((Number)obj).shortValue();
            }
        }
        return null;
    }    

    @Override
    public Integer getInteger(Map data, String key) throws Exception {
        Object obj = data.get(key);
        // The same rules as getShort apply: text is parsed, a Number is converted, and anything
        // else gives null.
        if(obj != null) {
            if(obj instanceof String) {
                return Integer.parseInt((String)obj);
            } else if (obj instanceof Number) {
                return ((Number)obj).intValue();
            }
        }
        return null;
    }    
    
    @Override
    public Long getLong(Map data, String key) throws Exception {
        Object obj = data.get(key);
        // A Long parsed from JSON is returned as its own value, and text such as "12" becomes 12.
        if(obj != null) {
            if(obj instanceof String) {
                return Long.parseLong((String)obj);
            } else if (obj instanceof Number) {
                return ((Number)obj).longValue();
            }
        }
        return null;
    }    

    @Override
    public Double getDouble(Map data, String key) throws Exception {
        Object obj = data.get(key);
        // Integer JSON values arrive as Long and convert here without loss for typical magnitudes.
        if(obj != null) {
            if(obj instanceof String) {
                return Double.parseDouble((String)obj);
            } else if (obj instanceof Number) {
                return ((Number)obj).doubleValue();
            }
        }
        return null;
    }    

    @Override
    public boolean getBoolean(Map data, String key) throws Exception {
        // A missing key or a String goes to Boolean.parseBoolean, so null and any text other than
        // a case-insensitive "true" give false. A Boolean value is returned as it is.
        Object originalObj = data.get(key);
        String obj = null;
        if(!(originalObj instanceof String) && originalObj != null) {
            if (originalObj instanceof Boolean) {
                return ((Boolean)originalObj).booleanValue();
            }
            return (Boolean) null;
        } else {
            obj = (String)originalObj;
        }        
        return Boolean.parseBoolean(obj);
    }    

    @Override
    public Date getDate(Map data, String key) throws Exception {
        Object obj = data.get(key);
        if (obj != null) {
            if (obj instanceof String) {
                String value = (String) obj;
                // Empty text returns null without being parsed.
                if (!value.isEmpty()) {
                    // A trailing "Z" becomes "-0000", the numeric offset that the fallback
                    // pattern's Z expects.
                    if (value.endsWith("Z")) {
                        obj = value.substring(0, value.length() - 1) + "-0000";
                    }

                    try {
                        if (nativeFormatter.isSupported()) {
                            return new Date(nativeFormatter.parse((String)obj));
                        } else {
                            return dateFormatter.parse((String) obj);
                        }
                    } catch (Exception ex) {
                        Log.e(ex);
                    }
                }
            } else if(obj instanceof Date) {
                // A Date already in the map is returned as the same instance.
                return (Date)obj;
            }
        }

        return null;
    }    

    @Override
    public String getString(Map data, String key) throws Exception {
        Object obj = data.get(key);
        // A non-String value is converted with toString, so a Long 5 gives "5".
        if (obj != null) {
            if (obj instanceof String) {
                return (String) obj;
            } else {
                return obj.toString();
            }
        }
        return null;
    }    

    @Override
    public Object put(Map map, String key, short value) {
        // Primitive numbers are stored as decimal text, so int 42 becomes "42". The return value
        // is the key's previous value from Map.put.
        return map.put(key, Short.valueOf(value).toString());
    }

    @Override
    public Object put(Map map, String key, Short value) {
        // Boxed overloads remove the key for null and return the removed value, so an absent key
        // and a null value look the same in the map.
        return value == null ? map.remove(key) : map.put(key, value.toString());
    }

    @Override
    public Object put(Map map, String key, int value) {
        return map.put(key, Integer.valueOf(value).toString());
    }

    @Override
    public Object put(Map map, String key, Integer value) {
        return value == null ? map.remove(key) : map.put(key, value.toString());
    }

    @Override
    public Object put(Map map, String key, long value) {
        return map.put(key, Long.valueOf(value).toString());
    }

    @Override
    public Object put(Map map, String key, Long value) {
        return value == null ? map.remove(key) : map.put(key, value.toString());
    }

    @Override
    public Object put(Map map, String key, double value) {
        return map.put(key, Double.valueOf(value).toString());
    }

    @Override
    public Object put(Map map, String key, Double value) {
        return value == null ? map.remove(key) : map.put(key, value.toString());
    }

    @Override
    public Object put(Map map, String key, boolean value) {
        // A false value removes the key rather than storing it. getBoolean reads a missing key as
        // false, so the round trip still yields false.
        return value ? map.put(key, Boolean.valueOf(value)) : map.remove(key);
    }

    @Override
    public Object put(Map map, String key, Boolean value) {
        // The value is stored as a Boolean object, not as text.
        return value == null ? map.remove(key) : map.put(key, value);
    }
    
    @Override
    public Object put(Map map, String key, Date date) {
        // The native formatter works on epoch milliseconds. getDate makes the same
        // native-or-pattern choice, so text written here is parsed by the matching formatter on
        // the same platform.
        return date == null ? map.remove(key) : map.put(key, nativeFormatter.isSupported() ? nativeFormatter.format(date.getTime()) : dateFormatter.format(date));
    }

    @Override
    public Object put(Map map, String key, String value) {
        // Strings are stored as given, and a null value removes the key.
        return value == null ? map.remove(key) : map.put(key, value);
    }
}
