/*
 * Checks that beans and the Mappable wrappers survive being written to JSON and read back through
 * the touchscreen ObjectMapper, and that older class tags still resolve. Other tests call
 * MappingFactoryAdapter's typed getters and put rules directly on plain maps. The last test uses
 * ObjectMapper's static generate helpers together with the event package's ObjectMapper. Each test
 * starts with App.bringUp().
 */
package com.selnoto.touchscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selnoto.db.Mappable;
import com.selnoto.db.MappableBoolean;
import com.selnoto.db.MappableDate;
import com.selnoto.db.MappableList;
import com.selnoto.db.MappableMap;
import com.selnoto.event.ConnectEvent;
import com.selnoto.event.EventMessage;
import com.selnoto.event.UIEventMessage;
import com.selnoto.one.App;
import com.selnoto.one.HostRunner;
import com.selnoto.touchscreen.ui.Discount;
import com.selnoto.touchscreen.ui.DisplayInfo;
import com.selnoto.touchscreen.ui.Order;
import com.selnoto.touchscreen.ui.Preparation;
import com.selnoto.touchscreen.ui.Selection;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * JSON to beans and back, through both object mappers and both factories.
 */
@RunWith(HostRunner.class)
public class MappingTest {
    private final ObjectMapper mapper = ObjectMapperProvider.getDefaultMapper();

    @Before
    public void bringUp() {
        App.bringUp();
    }

    /**
     * Builds one order that reaches every nested type: a selection holding a preparation, a
     * sub-selection and tax-exempt names, plus a discount. The negative multiplier, type and
     * charge and the millisecond-precise date make any loss of sign or precision show up in a
     * round trip.
     */
    private static Order order() {
        Selection sub = new Selection();
        sub.setRemoteId("S1A");
        sub.setName("Fries");
        sub.setMultiplier(Selection.DEFAULT_MULTIPLIER);
        Preparation preparation = new Preparation();
        preparation.setId(7);
        preparation.setName("Medium rare");
        preparation.setCharge(50L);
        Selection selection = new Selection();
        selection.setRemoteId("S1");
        selection.setName("Cheeseburger");
        selection.setQuantity(2);
        selection.setMultiplier(-3);
        selection.setCharge(1250);
        selection.setHold(true);
        selection.setCreated(new Date(1_800_000_000_123L));
        selection.setPreparations(new ArrayList<>(List.of(preparation)));
        selection.setPreparationGroups(new ArrayList<>(List.of(4L, 5L)));
        selection.setSelections(new ArrayList<>(List.of(sub)));
        selection.setTaxExempt(new ArrayList<>(List.of("Takeaway")));
        Discount discount = new Discount();
        discount.setRemoteId("D1");
        discount.setName("Happy hour");
        discount.setCharge(-200);
        Order order = new Order();
        order.setName("Table 12");
        order.setType(-3);
        order.setTotal(2554);
        order.setTotalCash(2446L);
        order.setRequested(new Date(1_800_000_600_000L));
        order.setSelections(new ArrayList<>(List.of(selection)));
        order.setDiscounts(new ArrayList<>(List.of(discount)));
        return order;
    }

    @Test
    public void orderWrittenAndReadBackIsEqual() {
        Order order = order();
        String json = mapper.writeValueAsString(order);
        Order read = mapper.readValue(json, Order.class);
        // Compares the generic map form of the first JSON with that of the re-written bean, so any
        // field dropped or changed on reading fails here without relying on bean equality.
        assertEquals(mapper.readValue(json, Map.class), mapper.readValue(mapper.writeValueAsString(read), Map.class));
        Selection selection = read.getSelections().get(0);
        assertEquals(List.of(4L, 5L), selection.getPreparationGroups());
        assertEquals("Medium rare", selection.getPreparations().get(0).getName());
        assertEquals("Fries", selection.getSelections().get(0).getName());
        assertEquals(List.of("Takeaway"), selection.getTaxExempt());
        assertEquals(Long.valueOf(2446), read.getTotalCash());
        assertEquals(order.getRequested(), read.getRequested());
        assertEquals(-200, read.getDiscounts().get(0).getCharge());
    }

    @Test
    public void changedIngredientsAndLegacyTagsBuildTheSameBeans() {
        // These class tags use package names other than com.selnoto, and the selection carries
        // changedIngredients. The test expects the message and the nested beans to resolve to the
        // current classes.
        String json = "{\"@class\": \"com.d2asystems.event.UIEventMessage\", \"mappable\": "
                + "{\"@class\": \"com.restoware.touchscreen.ui.Selection\", \"name\": \"Salad\", \"quantity\": 1, \"menu\": 1, "
                + "\"changedIngredients\": [{\"@class\": \"com.restoware.touchscreen.ui.ChangedIngredient\", \"id\": 3, \"name\": \"No croutons\"}]}}";
        EventMessage message = mapper.readValue(json, EventMessage.class);
        assertTrue(message instanceof UIEventMessage);
        Selection selection = (Selection) message.getMappable();
        assertEquals("Salad", selection.getName());
        assertEquals("No croutons", selection.getChangedIngredients().get(0).getName());
        assertEquals(3, selection.getChangedIngredients().get(0).getId());
    }

    @Test
    public void untaggedMapsUnknownTagsAndBaseTypes() {
        // An object without a class tag reads as a MappableMap, while a tag that names no known
        // class reads as null rather than throwing.
        assertTrue(mapper.readValue("{\"a\": \"b\"}", Mappable.class) instanceof MappableMap);
        assertNull(mapper.readValue("{\"@class\": \"com.example.Unknown\"}", Mappable.class));

        // The event mapper's parser gives JSON true as a Boolean, which MappableBoolean keeps.
        MappableBoolean bool = new com.selnoto.event.ObjectMapper().readValue(mapper.writeValueAsString(new MappableBoolean(true)), MappableBoolean.class);
        assertTrue(bool.getValue());
        Date date = new Date(1_800_000_000_123L);
        // Each wrapper is written and then read back as a plain Mappable, so the tag in the JSON
        // alone decides its type. The list keeps a wrapped date beside a bare string.
        assertEquals(date, ((MappableDate) mapper.readValue(mapper.writeValueAsString(new MappableDate(date)), Mappable.class)).getValue());
        List values = ((MappableList) mapper.readValue(mapper.writeValueAsString(new MappableList(List.of(new MappableDate(date), "x"))), Mappable.class)).getValue();
        assertEquals(date, ((MappableDate) values.get(0)).getValue());
        assertEquals("x", values.get(1));
        Map map = new HashMap(Map.of("k", "v"));
        assertEquals(map, ((MappableMap) mapper.readValue(mapper.writeValueAsString(new MappableMap(map)), Mappable.class)).getMap());
    }

    @Test
    public void datesParseThroughTheNativeFormatter() throws Exception {
        MappingFactoryAdapter factory = new MappingFactoryAdapter();
        Map<String, Object> map = new HashMap<>();
        map.put("utc", "2026-12-17T10:15:30.123Z");
        map.put("offset", "2026-12-17T12:15:30.123+0200");
        map.put("bad", "17/12/2026");
        map.put("empty", "");
        // The Z form and the +0200 form name the same instant, 10:15:30.123 UTC, so both give the
        // same milliseconds. Text the formatter cannot parse, and the empty string, give null.
        assertEquals(1797502530123L, factory.getDate(map, "utc").getTime());
        assertEquals(1797502530123L, factory.getDate(map, "offset").getTime());
        assertNull(factory.getDate(map, "bad"));
        assertNull(factory.getDate(map, "empty"));
        // A date stored by put must read back unchanged through getDate.
        factory.put(map, "written", new Date(1797502530123L));
        assertEquals(1797502530123L, factory.getDate(map, "written").getTime());
    }

    @Test
    public void typedGettersAndPutRules() throws Exception {
        MappingFactoryAdapter factory = new MappingFactoryAdapter();
        Map<String, Object> map = new HashMap<>();
        map.put("text", "12");
        map.put("number", 12.0);
        map.put("big", 70000L);
        map.put("flag", Boolean.TRUE);
        map.put("word", "abc");
        // The getters convert across types: the string "12" parses to an Integer, and the double
        // 12.0 becomes a Long.
        assertEquals(Integer.valueOf(12), factory.getInteger(map, "text"));
        assertEquals(Long.valueOf(12), factory.getLong(map, "number"));
        // 70000 does not fit in a short; the expected 4464 is 70000 minus 65536, the low 16 bits
        // that a narrowing cast keeps.
        assertEquals(Short.valueOf((short) 4464), factory.getShort(map, "big"));
        // A Boolean is neither a number nor a string, so getInteger answers null. A missing key
        // likewise gives null, or false for getBoolean.
        assertNull(factory.getInteger(map, "flag"));
        assertNull(factory.getDouble(map, "missing"));
        assertEquals("12.0", factory.getString(map, "number"));
        assertTrue(factory.getBoolean(map, "flag"));
        assertFalse(factory.getBoolean(map, "missing"));
        // A string that fails to parse throws NumberFormatException, unlike an unconvertible type,
        // which returns null.
        try {
            factory.getLong(map, "word");
            throw new AssertionError("parsed");
        } catch (NumberFormatException expected) {
        }

        // put stores nothing for false or null and removes any earlier entry. Other numbers are
        // stored as their string form, as the "5" shows.
        factory.put(map, "flag", false);
        assertFalse(map.containsKey("flag"));
        factory.put(map, "text", (Long) null);
        assertFalse(map.containsKey("text"));
        factory.put(map, "count", 5);
        assertEquals("5", map.get("count"));
    }

    @Test
    public void generateSkipsEntriesThatFail() {
        // A map holding only the Order tag fails to build, and generateMappables drops it, so only
        // the order produced by generate comes back.
        Map bad = new HashMap(Map.of("@class", "com.selnoto.touchscreen.ui.Order"));
        List<Map> maps = new ArrayList<>(ObjectMapper.generate(List.of(order())));
        maps.add(bad);
        List<Mappable> beans = ObjectMapper.generateMappables(maps);
        assertEquals(1, beans.size());
        assertEquals("Table 12", ((Order) beans.get(0)).getName());
        // generate on a map of beans keeps the map's keys, here the single key "o".
        assertEquals(Map.of("o", mapper.readValue(mapper.writeValueAsString(order()), Map.class)).keySet(), ObjectMapper.generate(Map.of("o", order())).keySet());

        // The event ObjectMapper parses the same ISO instant into ConnectEvent's date.
        ConnectEvent event = new com.selnoto.event.ObjectMapper().readValue("{\"@class\": \"com.selnoto.event.ConnectEvent\", \"date\": \"2026-12-17T10:15:30.123Z\"}", ConnectEvent.class);
        assertEquals(1797502530123L, event.getDate().getTime());
        DisplayInfo info = new DisplayInfo();
        // Writing an object that is not mappable gives null, while a mappable bean's output
        // carries its class name.
        assertNull(new com.selnoto.event.ObjectMapper().writeValueAsString("not mappable"));
        assertTrue(new com.selnoto.event.ObjectMapper().writeValueAsString(info).contains("DisplayInfo"));
    }
}
