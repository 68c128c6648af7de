/*
 * Checks how the started app draws DisplayInfo messages from a terminal: regions and browser, dual
 * pricing, amount due only, refunds and QR codes. It also covers the receipt Table's sorting, row
 * selection, scrolling, styling and column layout. launch connects a Terminal after the app starts
 * and close shuts it before closing the app. show sends the fixture as changed by a lambda and
 * returns the newly built DisplayForm. The header, row, rootNames and selectedIds helpers read the
 * table inside App.edt. Some tests build DisplayScreen, Order or Table directly and use info to
 * parse a message as it would arrive.
 */
package com.selnoto.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.codename1.ui.Component;
import com.codename1.ui.Container;
import com.codename1.ui.Display;
import com.codename1.ui.EncodedImage;
import com.codename1.ui.Form;
import com.codename1.ui.Label;
import com.codename1.ui.util.EventDispatcher;
import com.selnoto.event.EventMessage;
import com.selnoto.one.ui.Browser;
import com.selnoto.one.ui.DisplayForm;
import com.selnoto.one.ui.DisplayScreen;
import com.selnoto.one.ui.Order;
import com.selnoto.one.ui.SelnotoButton;
import com.selnoto.one.ui.Table;
import com.selnoto.one.ui.Utilities;
import com.selnoto.touchscreen.ObjectMapperProvider;
import com.selnoto.touchscreen.ui.DisplayInfo;
import com.selnoto.touchscreen.ui.Quadrant;
import com.selnoto.touchscreen.ui.Selection;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

/**
 * DisplayInfo messages from a terminal, as the started app draws them.
 */
@RunWith(HostRunner.class)
public class DisplayTest {
    private ActivityController<CustomerDisplayStub> app;
    /**
     * Connected in launch for every test and closed in close before the app is.
     */
    private Terminal terminal;

    @Before
    public void launch() throws Exception {
        app = App.launch();
        terminal = AppTest.terminal();
    }

    @After
    public void close() throws Exception {
        terminal.closeBlocking();
        App.close(app);
    }

    /** Sends the fixture's order as changed, and waits until the display form shows it. */
    private DisplayForm show(Consumer<DisplayInfo> change) {
        // The wait ends only on a DisplayForm different from this one, that is, one built for the
        // new message. A message that only updates an existing DisplayForm in place would not end
        // it.
        Form before = App.current();
        terminal.send(App.message(change));
        App.waitFor(() -> App.current() instanceof DisplayForm && App.current() != before);
        App.sleep(300);
        return (DisplayForm) App.current();
    }

    /** The receipt table of the fixture's order, as shown. */
    private Table table() {
        // Shows the fixture unchanged and reads the Order's table from the returned form.
        DisplayForm form = show(info -> { });
        return App.edt(() -> App.find(form, Order.class).getTable());
    }

    private static List<String> texts(Container root) {
        return App.edt(() -> AppTest.texts(root));
    }

    /**
     * Returns the row whose RowInfo id is "HEADER", or null when the table has none.
     */
    private static Table.Row header(Table table) {
        return App.edt(() -> {
            for (Table.Row row : App.findAll(table, Table.Row.class)) {
                if (row.getRowInfo().getId().equals("HEADER")) {
                    return row;
                }
            }
            return null;
        });
    }

    /**
     * Matches on the full text of the name cell, so a caller must include any prefix the row
     * shows, such as "1/3 Iced tea". Returns the first matching row component or null.
     */
    private static Table.Row row(Table table, String name) {
        return App.edt(() -> {
            for (Table.RowInfo info : table.getRows()) {
                Component cell = info.getData()[Order.COLUMN_NAME];
                if (cell instanceof Label && name.equals(((Label) cell).getText())) {
                    return table.getRowComponent(info);
                }
            }
            return null;
        });
    }

    /**
     * Lists the names of the rows that have no parent row, in the order the scrollable holds them.
     * The casts assume that each child is a Table.Row whose name cell is a Label.
     */
    private static List<String> rootNames(Table table) {
        return App.edt(() -> {
            List<String> names = new ArrayList<>();
            for (Component c : table.getSelnotoScrollable().getChildrenAsList(true)) {
                Table.RowInfo info = ((Table.Row) c).getRowInfo();
                if (info.getParentRow() == null) {
                    names.add(((Label) info.getData()[Order.COLUMN_NAME]).getText());
                }
            }
            return names;
        });
    }

    /**
     * Ids of the selected rows, in the order getSelectedRows returns them.
     */
    private static List<String> selectedIds(Table table) {
        return App.edt(() -> {
            List<String> ids = new ArrayList<>();
            for (Table.RowInfo info : table.getSelectedRows()) {
                ids.add(info.getId());
            }
            return ids;
        });
    }

    /**
     * Fills in the dual-pricing fields, with summary totals set directly rather than derived. The
     * set values agree: cash 2450 - 200 + 196 = 2446 and credit 2550 - 200 + 204 = 2554, shown as
     * "$24.46" and "$25.54".
     */
    private static void dualPricing(DisplayInfo info) {
        com.selnoto.touchscreen.ui.Order order = info.getCenter().getOrder();
        info.setDpLabelCash("Cash price");
        info.setDpLabelCard("Card price");
        order.setSubTotalCash(2450L);
        order.setSubTotalCredit(2550L);
        order.setDiscountCash(200L);
        order.setDiscountCredit(200L);
        order.setTaxCash(196L);
        order.setTaxCredit(204L);
        order.setGratuityCash(0L);
        order.setGratuityCredit(0L);
        order.setTotalCash(2446L);
        order.setTotalCredit(2554L);
        for (Selection s : order.getSelections()) {
            // Each top-level item costs 25 less in cash than its charge; a charge of 1250 shows as
            // 12.25 cash and 12.50 card.
            s.setChargeCash(s.getCharge() - 25);
            s.setChargeCredit(s.getCharge());
            if (s.getSelections() != null) {
                for (Selection sub : s.getSelections()) {
                    // Sub-selections cost 10 less in cash, so a 300 charge gives "Fries (2.90,
                    // 3.00)".
                    sub.setChargeCash(sub.getCharge() - 10);
                    sub.setChargeCredit(sub.getCharge());
                }
            }
            if (s.getPreparations() != null) {
                s.getPreparations().forEach(p -> {
                    // Preparations are free at both prices.
                    p.setChargeCash(0L);
                    p.setChargeCredit(0L);
                });
            }
        }
    }

    @Test
    public void regionsHoldAnOrderAndABrowserThatStaysWhileUnchanged() {
        // The browser loads a page from the test resources; its title is awaited below to show
        // that it loaded.
        String page = DisplayTest.class.getResource("/page.html").toString();
        Consumer<DisplayInfo> regions = info -> {
            Quadrant east = new Quadrant();
            east.setURL(page);
            // The east region takes 30 percent of the display width and the order takes the rest.
            east.setPercentage(30);
            info.setEast(east);
            info.setBgColor(0x203040);
        };
        DisplayForm form = show(regions);
        int width = App.edt(() -> Display.getInstance().getDisplayWidth());
        Browser browser = App.edt(() -> App.find(form, Browser.class));
        assertNotNull(browser);
        assertEquals(Math.round(width * 0.3f), (int) App.edt(() -> browser.getWidth()));
        // For a width of 1000 the browser gets 300 and the order 700. Rounding once and
        // subtracting makes the two always add up to the width.
        assertEquals(width - Math.round(width * 0.3f), (int) App.edt(() -> App.find(form, Order.class).getOrderWidth()));
        // bgColor colours the browser's parent, the region container, rather than the browser.
        assertEquals(0x203040, (int) App.edt(() -> browser.getParent().getStyle().getBgColor()));
        App.waitFor(() -> "Today's specials".equals(App.edt(browser::getTitle)));

        // Same regions with a new total: the order redraws but the browser instance is kept.
        terminal.send(App.message(regions.andThen(info -> info.getCenter().getOrder().setTotal(1234))));
        App.waitFor(() -> texts(form).contains("$12.34"));
        assertSame(browser, App.edt(() -> App.find(form, Browser.class)));

        // A changed east percentage replaces the browser, while the form stays the same.
        terminal.send(App.message(regions.andThen(info -> info.getEast().setPercentage(40))));
        App.waitFor(() -> App.edt(() -> App.find(form, Browser.class)) != browser);
        assertSame(form, App.current());

        // A region that a message leaves out is cleared, the centre as the sides.
        terminal.send(App.message(info -> info.getCenter().getOrder().setTotal(999)));
        App.waitFor(() -> texts(form).contains("$9.99"));
        // The east region is absent from this message, so its browser is removed.
        assertNull(App.edt(() -> App.find(form, Browser.class)));
        terminal.send(App.message(regions.andThen(info -> info.setCenter(null))));
        App.waitFor(() -> App.edt(() -> App.find(form, Browser.class)) != null);
        // Without a centre no Order is built, while the east browser comes back.
        assertNull(App.edt(() -> App.find(form, Order.class)));
    }

    @Test
    public void olderDisplayScreenAlsoClearsRegionsLeftOut() {
        Consumer<DisplayInfo> east = info -> {
            Quadrant quadrant = new Quadrant();
            // The centre's order is also placed in the east, so the screen holds two Order
            // components.
            quadrant.setOrder(info.getCenter().getOrder());
            quadrant.setPercentage(30);
            info.setEast(quadrant);
        };
        // DisplayScreen is built directly from a parsed message, with no terminal involved.
        DisplayScreen screen = App.edt(() -> new DisplayScreen(info(east)));
        assertEquals(2, (int) App.edt(() -> App.findAll(screen, Order.class).size()));
        App.edt(() -> {
            // Dropping the centre leaves only the east Order.
            screen.update(info(east.andThen(info -> info.setCenter(null))));
            return null;
        });
        assertEquals(1, (int) App.edt(() -> App.findAll(screen, Order.class).size()));
        App.edt(() -> {
            // The plain fixture has a centre but no east, so one Order remains, the centre's.
            screen.update(info(info -> { }));
            return null;
        });
        assertEquals(1, (int) App.edt(() -> App.findAll(screen, Order.class).size()));
    }

    private static DisplayInfo info(Consumer<DisplayInfo> change) {
        // Round-trips the changed fixture through App.message and the default mapper, giving the
        // DisplayInfo as a received message would carry it.
        return (DisplayInfo) ObjectMapperProvider.getDefaultMapper().readValue(App.message(change), EventMessage.class).getMappable();
    }

    @Test
    public void anotherOrderClearsTheRequestedTime() {
        Date requested = new Date(1_800_000_000_000L);
        // The expected text uses this pattern in the JVM's default zone and locale.
        String shown = new SimpleDateFormat("MMM d yyyy hh:mm:ss a").format(requested);
        DisplayForm form = show(info -> info.getCenter().getOrder().setRequested(requested));
        Order order = App.edt(() -> App.find(form, Order.class));
        assertTrue(texts(order).contains(shown));
        App.edt(() -> {
            // The new order has no requested time, so the old requested line must disappear.
            order.setOrder(info(info -> { }).getCenter().getOrder());
            return null;
        });
        assertFalse(texts(order).contains(shown));
    }

    @Test
    public void dualPricingFillsCashAndCardColumnsAndSummary() {
        DisplayForm form = show(DisplayTest::dualPricing);
        List<String> texts = texts(form);
        assertTrue(texts.contains("CASH PRICE"));
        assertTrue(texts.contains("CARD PRICE"));
        // Column titles appear upper-cased, and the summary total names the cash label.
        assertTrue(texts.contains("Total (CASH PRICE): "));
        assertTrue(texts.contains("$24.46"));
        assertTrue(texts.contains("$25.54"));
        assertTrue(texts.contains("12.25"));
        assertTrue(texts.contains("12.50"));
        assertTrue(texts.contains("     Fries (2.90, 3.00)"));
    }

    @Test
    public void amountDueOnlyShowsOneLargeAmount() {
        // Only the large total stays; the subtotal and amount-due labels are absent.
        DisplayForm form = show(info -> info.setShowAmountDueOnly(true));
        List<String> texts = texts(form);
        assertTrue(texts.contains("$25.54"));
        assertFalse(texts.contains("Subtotal"));
        assertFalse(texts.contains("AMOUNT DUE"));
    }

    @Test
    public void refundTurnsPaidAndDueAround() {
        DisplayForm form = show(info -> {
            com.selnoto.touchscreen.ui.Order order = info.getCenter().getOrder();
            // Paid 2554 and gratuity paid 100 appear negated for a refund, as "$-25.54" and
            // "$-1.00"; "$25.54" appears as well.
            order.setType(Order.TYPE_REFUND);
            order.setPaid(2554);
            order.setGratuityPaid(100);
            order.setBalanceDue(-2554);
            info.setUseGratuity(true);
        });
        List<String> texts = texts(form);
        assertTrue(texts.contains("$-25.54"));
        assertTrue(texts.contains("$-1.00"));
        assertTrue(texts.contains("$25.54"));
        assertTrue(texts.contains("Gratuity paid"));
    }

    @Test
    public void qrCodeContentAddsACodeOfAtLeast100Pixels() {
        DisplayForm form = show(info -> {
            info.setQrCodeContent("https://receipts.invalid/A-1001");
            // A requested height of 60 is under 100, yet the code must still come out at least 100
            // pixels square.
            info.setQrCodeHeight(60);
        });
        EncodedImage code = App.edt(() -> {
            for (Label label : App.findAll(form, Label.class)) {
                // The QR code is the icon of the first label whose icon is an EncodedImage.
                if (label.getIcon() instanceof EncodedImage) {
                    return (EncodedImage) label.getIcon();
                }
            }
            return null;
        });
        assertNotNull(code);
        assertTrue(code.getWidth() >= 100 && code.getHeight() >= 100);
    }

    @Test
    public void headerTapsSortAscendingThenDescendingThenClear() throws Exception {
        Table table = table();
        // Unsorted, the rows keep the fixture's order: selections, then the discount.
        assertEquals(List.of("Cheeseburger", "Iced tea", "Apple pie", "Happy hour"), rootNames(table));

        // The first tap on the name title sorts ascending and adds an arrow, so the title's parent
        // then holds two components.
        App.tap(App.edt(() -> header(table).getCell(Order.COLUMN_NAME)));
        assertEquals(List.of("Apple pie", "Cheeseburger", "Happy hour", "Iced tea"), rootNames(table));
        assertEquals(2, (int) App.edt(() -> header(table).getCell(Order.COLUMN_NAME).getParent().getComponentCount()));

        // A refresh rebuilds the header, its arrow included, from the same title components; the
        // arrow then sorts once, as the title does.
        App.edt(() -> {
            // refreshForm rebuilds the header from the same title components.
            App.find(App.current(), Order.class).refreshForm();
            return null;
        });
        // One release listener after the rebuild; a second would make a single tap sort twice.
        assertEquals(1, releaseListeners(App.edt(() -> header(table).getCell(Order.COLUMN_NAME))));
        // Tapping the arrow, the parent's second component, switches to descending.
        App.tap(App.edt(() -> header(table).getCell(Order.COLUMN_NAME).getParent().getComponentAt(1)));
        assertEquals(List.of("Iced tea", "Happy hour", "Cheeseburger", "Apple pie"), rootNames(table));

        // The third tap clears sorting: the fixture order returns and the arrow is removed.
        App.tap(App.edt(() -> header(table).getCell(Order.COLUMN_NAME)));
        assertEquals(List.of("Cheeseburger", "Iced tea", "Apple pie", "Happy hour"), rootNames(table));
        assertEquals(1, (int) App.edt(() -> header(table).getCell(Order.COLUMN_NAME).getParent().getComponentCount()));
    }

    private static int releaseListeners(Component component) throws Exception {
        // Reads Component's private dispatcher by reflection to count pointer-release listeners.
        Field field = Component.class.getDeclaredField("pointerReleasedListeners");
        field.setAccessible(true);
        return ((EventDispatcher) field.get(component)).getListenerCollection().size();
    }

    @Test
    public void rowTapsSelectBranchesAndSingleSelectRowsClearTheRest() {
        Table table = table();
        // Tapping the name selects the Cheeseburger row together with the rows under it, listed
        // here by id.
        App.tap(App.edt(() -> row(table, "Cheeseburger").getCell(Order.COLUMN_NAME)));
        assertEquals(List.of("S1", "S1-COMMENT-0", "S1-COMMENT-1", "S1-7", "S1-S1A"), selectedIds(table));

        // The charge column selects without clearing.
        App.tap(App.edt(() -> row(table, "Iced tea").getCell(3)));
        // Both S1 and S2 are selected afterwards.
        assertTrue(selectedIds(table).containsAll(List.of("S1", "S2")));

        App.tap(App.edt(() -> row(table, "Happy hour").getCell(Order.COLUMN_NAME)));
        // The discount row clears the rest and ends up selected alone.
        assertEquals(List.of("D1-DISCOUNT"), selectedIds(table));
    }

    @Test
    public void scrollButtonsPageTheListAndStopAtItsEnds() {
        DisplayForm form = show(info -> {
            // Thirty extra one-unit items at 100 each make the list long enough to scroll.
            for (int i = 0; i < 30; i++) {
                Selection s = new Selection();
                s.setRemoteId("X" + i);
                s.setName("Item " + i);
                s.setQuantity(1);
                s.setMultiplier(Selection.DEFAULT_MULTIPLIER);
                s.setCharge(100);
                info.getCenter().getOrder().getSelections().add(s);
            }
        });
        List<SelnotoButton> buttons = App.edt(() -> App.findAll(form, SelnotoButton.class));
        // The first two SelnotoButtons on the form are taken as up and down.
        SelnotoButton up = buttons.get(0);
        SelnotoButton down = buttons.get(1);
        // Pages down at most 20 times, pausing after each tap and stopping once down disables at
        // the end.
        for (int i = 0; i < 20 && App.edt(down::isEnabled); i++) {
            App.tap(down);
            App.sleep(300);
        }
        assertFalse(App.edt(down::isEnabled));
        assertTrue(App.edt(up::isEnabled));
        for (int i = 0; i < 20 && App.edt(up::isEnabled); i++) {
            App.tap(up);
            App.sleep(300);
        }
        assertFalse(App.edt(up::isEnabled));
        assertTrue(App.edt(down::isEnabled));
        // At the top, the scroll position is back to 0.
        assertEquals(0, (int) App.edt(() -> App.find(form, Order.class).getTable().getSelnotoScrollable().getScrollY()));
        App.tap(down);
        App.sleep(300);
        assertTrue(App.edt(up::isEnabled));
    }

    @Test
    public void selectionRowsShowMultipliersHoldFireStatusAndColours() {
        DisplayForm form = show(info -> {
            List<Selection> selections = info.getCenter().getOrder().getSelections();
            selections.get(0).setFontColor("AA0000");
            // A negative multiplier of -3 shows as a "1/3" prefix.
            selections.get(1).setMultiplier(-3);
            // A multiplier of 15000 shows as "1.50", and this item also carries an approved auth
            // status.
            selections.get(2).setMultiplier(15000);
            selections.get(2).setAuthRequestStatus(Order.STATUS_APPROVED);
        });
        Table table = App.edt(() -> App.find(form, Order.class).getTable());
        Table.Row tea = row(table, "1/3 Iced tea");
        Table.Row pie = row(table, "1.50 Apple pie");
        // Theme-coloured text takes the row's colour: the selection's for its comments, the
        // default for the discount.
        assertEquals(0xAA0000, (int) App.edt(() -> row(table, "     No onions").getCell(Order.COLUMN_NAME).getStyle().getFgColor()));
        assertEquals(Utilities.FONT_COLOR, (int) App.edt(() -> row(table, "Happy hour").getCell(Order.COLUMN_NAME).getStyle().getFgColor()));
        assertNotNull(tea);
        // The hold column names its component HOLD or FIRE; here the pie is on hold and the burger
        // is fired.
        assertEquals(Order.HOLD, App.edt(() -> pie.getCell(Order.COLUMN_HOLD).getName()));
        assertEquals(Order.FIRE, App.edt(() -> row(table, "Cheeseburger").getCell(Order.COLUMN_HOLD).getName()));
        // The auth status fills the remote column, which is shown again.
        assertNotNull(App.edt(() -> ((Label) pie.getCell(Order.COLUMN_REMOTE)).getIcon()));
        // Seven header columns: the remote column returns because a row now fills it.
        assertEquals(7, (int) App.edt(() -> header(table).getComponentCount()));
    }

    @Test
    public void aColumnThatNoRowFillsIsLeftOut() {
        Table table = App.edt(() -> {
            // A two-column table whose only row leaves the second cell null.
            Table t = new Table(new Component[] {new Label("Item"), new Label("Note")}, new int[] {50, 50},
                    new int[] {Component.LEFT, Component.LEFT}, 400, 0);
            t.fillTable(new ArrayList<>(List.of(new Table.RowInfo(new Component[] {new Label("Tea"), null}, "R1"))));
            return t;
        });
        // The Note column, which no row fills, is dropped from both the header and the row.
        assertEquals(1, (int) App.edt(() -> header(table).getComponentCount()));
        assertEquals(1, (int) App.edt(() -> table.getRowComponent(table.getRows().get(0)).getComponentCount()));
    }

    @Test
    public void emptyColumnsGiveTheirWidthToTheNameColumn() {
        Table table = table();
        Table.Row header = header(table);
        // Remote, scale, cash and card are empty: 13 + 8 + 8 + 14 + 14 percent of the width.
        assertEquals(6, (int) App.edt(header::getComponentCount));
        // For a 1000-pixel table the name column is 570 pixels wide.
        assertEquals(Math.round(0.57f * table.getTableWidth()), (int) App.edt(() -> header.getComponentAt(Order.COLUMN_NAME).getWidth()));
    }
}
