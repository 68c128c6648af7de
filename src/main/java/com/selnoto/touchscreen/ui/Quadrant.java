/*
 * Converts a screen region record to and from a key/value map. read lets the base class take its
 * keys first, then pulls URL, percentage and an optional nested order. write extends the base
 * class's map with the same keys.
 */
package com.selnoto.touchscreen.ui;

import com.selnoto.db.MappableAdapter;
import com.selnoto.db.MappingFactory;

import java.util.Map;

public class Quadrant extends MappableAdapter {
    private String URL;
    private Order order;
    private Integer percentage;
    
    @Override
    public void read(MappingFactory mappingFactory, Map map) throws Exception {
        super.read(mappingFactory, map);
        
        setURL(mappingFactory.getString(map, "URL"));
        setPercentage(mappingFactory.getInteger(map, "percentage"));
        
        // The nested order is built only when its value is itself a map. A missing or differently
        // typed value leaves the current order as it was instead of clearing it.
        if (map.get("order") instanceof Map){
            setOrder(mappingFactory.create(Order.class, (Map)map.get("order")));
        }
    }
    
    @Override
    public Map write(MappingFactory mappingFactory, boolean deep) {
        Map retVal = super.write(mappingFactory, deep);
        
        mappingFactory.put(retVal, "URL", getURL());
        mappingFactory.put(retVal, "percentage", getPercentage());
        // A null order writes no order key at all. A present order writes its own nested map using
        // the same deep flag.
        if (getOrder() != null){
            retVal.put("order", getOrder().write(mappingFactory, deep));
        }
        
        return retVal;
    }
    
    public String getURL() {
        return URL;
    }
    public void setURL(String URL) {
        this.URL = URL;
    }
    public Order getOrder() {
        return order;
    }
    public void setOrder(Order order) {
        this.order = order;
    }
    public Integer getPercentage() {
        return percentage;
    }
    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }
}
