/*
 * Builds beans from maps decoded from JSON. The map's "@class" entry picks one of seven local UI
 * types, and the new bean then reads its own fields from the map through Mappable.read with this
 * adapter. Other class names go to the parent adapter, and maps with no @class become MappableMap
 * wrappers. get always returns null and delete does nothing, so this adapter only creates objects
 * and never looks up or removes stored ones.
 */
package com.selnoto.touchscreen;

import com.selnoto.db.Mappable;
import com.selnoto.db.MappableMap;
import com.selnoto.touchscreen.ui.ChangedIngredient;
import com.selnoto.touchscreen.ui.Discount;
import com.selnoto.touchscreen.ui.DisplayInfo;
import com.selnoto.touchscreen.ui.Order;
import com.selnoto.touchscreen.ui.Preparation;
import com.selnoto.touchscreen.ui.Quadrant;
import com.selnoto.touchscreen.ui.Selection;

import java.util.Map;

public class MappingFactoryAdapter extends com.selnoto.db.MappingFactoryAdapter {

    @Override
    public <T> T create(Class<T> clazz, Map values) throws Exception {
        Object bean = null;
        // A non-String @class value throws ClassCastException here, and it reaches the caller.
        String cls = (String)values.get("@class");

        if(cls != null) {
            // Both the com.selnoto and com.restoware names map to the same local types, so either
            // name in @class gives the same bean.
            switch(cls) {
                case "com.selnoto.touchscreen.ui.Order":
                case "com.restoware.touchscreen.ui.Order": 
                    bean =  new Order(); //Create the proper instance
                    break;
                case "com.selnoto.touchscreen.ui.Selection": 
                case "com.restoware.touchscreen.ui.Selection": 
                    bean =  new Selection(); //Create the proper instance
                    break;
                    
                case "com.selnoto.touchscreen.ui.Quadrant":
                case "com.restoware.touchscreen.ui.Quadrant":
                    bean =  new Quadrant(); //Create the proper instance
                    break;
                case "com.selnoto.touchscreen.ui.Preparation":
                case "com.restoware.touchscreen.ui.Preparation":
                    bean =  new Preparation(); //Create the proper instance
                    break;
                case "com.selnoto.touchscreen.ui.Discount":
                case "com.restoware.touchscreen.ui.Discount":
                    bean =  new Discount(); //Create the proper instance
                    break;
                case "com.selnoto.touchscreen.ui.ChangedIngredient":
                case "com.restoware.touchscreen.ui.ChangedIngredient":
                    bean = new ChangedIngredient();
                    break;
                case "com.selnoto.touchscreen.ui.DisplayInfo":
                case "com.restoware.touchscreen.ui.DisplayInfo":
                    bean = new DisplayInfo();
                    break;
            }
        }
        // Example: an @class of "com.restoware.touchscreen.ui.Order" has already made an Order,
        // which now reads the map. An unknown name such as "x.Y" goes to super.create. A map with
        // no @class becomes a MappableMap.
        if(bean == null) {
            if(cls != null) {
                bean = super.create(clazz, values);
            } else {
                bean = new MappableMap(values);
            }
        } else {
            ((Mappable)bean).read(this, values);
        }
        
        // The cast is unchecked, and clazz is ignored for the seven known types, so a type
        // mismatch only fails where the caller assigns the result.
        return (T)bean;
    }

    @Override
    public <T> T get(Class<T> clazz, long guid, String className) throws Exception {
        // Returns null for any guid and class name.
        return null;
    }

    /**
     * Deletes nothing.
     */
    @Override
    public void delete(Mappable mappable) throws Exception {
    }

}
