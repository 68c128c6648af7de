/*
 * Builds a full-screen view from a DisplayInfo, placing an order panel or a web browser in the
 * center and in each of the four edge regions of an inner BorderLayout container. The constructor
 * runs update once, and later update calls rebuild the screen in place. Each browser region is
 * compared with the DisplayInfo kept from the previous call, so a browser whose URL and size are
 * unchanged is reused instead of reloaded. Order panels are rebuilt on every call, and the last
 * one added is scrolled to its bottom after the layout is revalidated.
 */
package com.selnoto.one.ui;

import com.codename1.ui.Container;
import com.codename1.ui.Display;
import com.codename1.ui.Form;
import com.codename1.ui.animations.CommonTransitions;
import com.codename1.ui.geom.Dimension;
import com.codename1.ui.layouts.BorderLayout;
import com.codename1.ui.plaf.Style;
import com.selnoto.touchscreen.ui.DisplayInfo;
import com.selnoto.touchscreen.ui.Quadrant;

public class DisplayScreen extends Form {

    /**
     * DisplayInfo applied by the previous update call. It is null until the first call ends, so
     * that first call finds nothing to compare and builds every region fresh.
     */
    private DisplayInfo displayInfo;
    /**
     * Kept as a field so update can ask which component currently sits in each region through
     * getCenter, getNorth and the other getters.
     */
    private final BorderLayout layout = new BorderLayout();
    private final Container container = new Container(layout);
    public DisplayScreen(DisplayInfo displayInfo) {
        super(new BorderLayout());
        container.getAllStyles().setPaddingUnit(Style.UNIT_TYPE_PIXELS);

        setTransitionInAnimator(CommonTransitions.createEmpty());
        setTransitionOutAnimator(CommonTransitions.createEmpty());

        // Runs before the container is added and while the stored DisplayInfo is still null, so no
        // old region is compared or removed on this first pass.
        update(displayInfo);
        add(BorderLayout.CENTER, container);
    }
    
    /**
     * Regions are handled in the order center, north, east, south, west. Each region is built from
     * its quadrant, kept, or removed when its quadrant is missing or not positive. The stored
     * DisplayInfo is replaced only at the very end, because every comparison reads the previous
     * one.
     */
    public void update(DisplayInfo displayInfo) {
        Quadrant c = displayInfo.getCenter();
        Quadrant n = displayInfo.getNorth();
        Quadrant e = displayInfo.getEast();
        Quadrant s = displayInfo.getSouth();
        Quadrant w = displayInfo.getWest();
        Utilities.setFonts(displayInfo);
        
        // An explicit color is applied fully opaque (0xff) in place of the themed "Background"
        // style; without one, the container falls back to that UIID.
        if (displayInfo.getBgColor() != null) {
            container.setUIID(null);
            container.getAllStyles().setBgColor(displayInfo.getBgColor());
            container.getAllStyles().setBgTransparency(0xff);
        } else {
            container.setUIID("Background");
        }
        // Padding is reset on every call so the 4:5 padding from an earlier call with a lone
        // center order does not linger once edge regions appear.
        container.getAllStyles().setPadding(0, 0, 0, 0);
        container.getAllStyles().setPaddingUnit(Style.UNIT_TYPE_PIXELS);

        // Ends up holding the last Order added in this call, since each later region overwrites
        // it.
        Order toScroll = null;
        if (c != null) {
            Quadrant oc = null;
            if (this.displayInfo != null) {
                oc = this.displayInfo.getCenter();
            }
            com.selnoto.touchscreen.ui.Order o = c.getOrder();
            String u = c.getURL();
            if (o != null) {
                int orderWidth = Display.getInstance().getDisplayWidth();

                // Only null edge quadrants count as absent here; an edge present with a zero
                // percentage still takes the else branch.
                if (n == null && e == null && s == null && w == null) {
                    // Order alone on screen: pad it into a 4:5 (width:height) area
                    int margin = Utilities.getMargin();
                    // Example: a 1000x1500 display gives 1000*5/4 = 1250, less than 1500, so the
                    // top and bottom each get (1500-1250)/2 = 125 and the sides get the margin.
                    if (Display.getInstance().getDisplayHeight() > ((Display.getInstance().getDisplayWidth() * 5) / 4)) {
                        int padding = (Display.getInstance().getDisplayHeight() - ((Display.getInstance().getDisplayWidth() * 5)  / 4)) / 2;
                        container.getAllStyles().setPadding(padding, padding, margin, margin);
                    } else {
                        // Example: on a 1000x1000 display the height allows a width of 1000*4/5 =
                        // 800, so the left and right each get (1000-800)/2 = 100 and the top and
                        // bottom get the margin.
                        int padding = (Display.getInstance().getDisplayWidth() - ((Display.getInstance().getDisplayHeight() * 4) / 5)) / 2;
                        container.getAllStyles().setPadding(margin, margin, padding, padding);
                    }
                    // The order is sized to the width left inside the side paddings, for example
                    // 1000 minus two margins.
                    orderWidth -= container.getStyle().getHorizontalPadding();

                } else {
                    // Example: on a 1000-wide display with east at 20% and west at 10%, the center
                    // order gets 1000 - 200 - 100 = 700.
                    if (e != null && e.getPercentage() != null && e.getPercentage()> 0) {
                        orderWidth -= Math.round(Display.getInstance().getDisplayWidth() * (e.getPercentage() / 100f));
                    }
                    if (w != null && w.getPercentage() != null && w.getPercentage()> 0) {
                        orderWidth -= Math.round(Display.getInstance().getDisplayWidth() * (w.getPercentage() / 100f));
                    }
                }
                // Unlike the browsers, a new center Order is created on every call, even when the
                // order is unchanged.
                toScroll = new Order(orderWidth, displayInfo, o);
                container.add(BorderLayout.CENTER, toScroll);
            } else if (u != null && !u.isEmpty()){
                // The old center is dropped when it had no URL, for example when it held an order,
                // or when its URL differs. A browser with the same URL is kept so it is not
                // reloaded.
                if (oc != null && layout.getCenter() != null) {
                    String cURL = oc.getURL();
                    if (cURL == null || cURL.isEmpty()) {
                        layout.getCenter().remove();
                    } else if (!cURL.equals(u)) {
                        layout.getCenter().remove();
                    }
                }
                // Only an empty center gets a new browser, so a kept browser keeps its loaded
                // page.
                if (layout.getCenter() == null) {
                    Browser browser = new Browser();
                    browser.setURL(u);
                    container.add(BorderLayout.CENTER, browser);
                }
            }
            
        } else if (layout.getCenter() != null) {
            // With no center quadrant at all, whatever the center held is cleared.
            layout.getCenter().remove();
        }
        // A region is shown only when its percentage is positive. A null or zero percentage skips
        // it and removes what it held.
        if (n != null && n.getPercentage() != null && n.getPercentage() > 0) {
            Quadrant on = null;
            if (this.displayInfo != null) {
                on = this.displayInfo.getNorth();
            }
            com.selnoto.touchscreen.ui.Order o = n.getOrder();
            String u = n.getURL();
            if (o != null) {
                int orderWidth = Display.getInstance().getDisplayWidth();
                // The preferred height comes from the captured quadrant n and is recomputed at
                // layout time as a share of the display height.
                Order order = new Order(orderWidth, displayInfo, o){
                    @Override
                    protected Dimension calcPreferredSize() {
                        Dimension d = super.calcPreferredSize();
                        // Example: on a 1500-high display, a 20% north region is round(1500 *
                        // 0.20) = 300 pixels high.
                        d.setHeight(Math.round(Display.getInstance().getDisplayHeight() * (n.getPercentage() / 100f)));
                        return d;
                    }                    
                };
                container.add(BorderLayout.NORTH, order);
                toScroll = order;
            } else if (u != null && !u.isEmpty()){
                if (on != null && layout.getNorth() != null) {
                    String nURL = on.getURL();
                    if (nURL == null || nURL.isEmpty()) {
                        layout.getNorth().remove();
                    } else if (nURL.equals(u)) {
                        // The browser's height is fixed by the quadrant captured when it was
                        // created, so a changed percentage needs a new browser even when the URL
                        // is the same.
                        if (!n.getPercentage().equals(on.getPercentage())) {
                            layout.getNorth().remove();
                        }
                    } else {
                        layout.getNorth().remove();
                    }
                }
                if (layout.getNorth() == null) {
                    Browser browser = new Browser(){
                        @Override
                        protected Dimension calcPreferredSize() {
                            Dimension d = super.calcPreferredSize();
                            d.setHeight(Math.round(Display.getInstance().getDisplayHeight() * (n.getPercentage() / 100f)));
                            return d;
                        }
                    };
                    browser.setURL(n.getURL());
                    container.add(BorderLayout.NORTH, browser);
                }
            }
        } else if (layout.getNorth() != null) {
            layout.getNorth().remove();
        }
        if (e != null && e.getPercentage() != null && e.getPercentage() > 0) {
            Quadrant oe = null;
            if (this.displayInfo != null) {
                oe = this.displayInfo.getEast();
            }
            com.selnoto.touchscreen.ui.Order o = e.getOrder();
            String u = e.getURL();
            if (o != null) {
                // East and west orders are sized by width, for example 20% of a 1000-wide display
                // gives 200.
                int orderWidth = Math.round(Display.getInstance().getDisplayWidth() * (e.getPercentage() / 100f));
                Order order = new Order(orderWidth, displayInfo, o){
                    @Override
                    protected Dimension calcPreferredSize() {
                        Dimension d = super.calcPreferredSize();
                        d.setWidth(Math.round(Display.getInstance().getDisplayWidth() * (e.getPercentage() / 100f)));
                        return d;
                    }                    
                };
                container.add(BorderLayout.EAST, order);
                toScroll = order;
            } else if (u != null && !u.isEmpty()){
                if (oe != null && layout.getEast() != null) {
                    String eURL = oe.getURL();
                    if (eURL == null || eURL.isEmpty()) {
                        layout.getEast().remove();
                    } else if (eURL.equals(u)) {
                        if (!e.getPercentage().equals(oe.getPercentage())) {
                            layout.getEast().remove();
                        }
                    } else {
                        layout.getEast().remove();
                    }
                }
                if (layout.getEast() == null) {
                    Browser browser = new Browser(){
                        @Override
                        protected Dimension calcPreferredSize() {
                            Dimension d = super.calcPreferredSize();
                            d.setWidth(Math.round(Display.getInstance().getDisplayWidth() * (e.getPercentage() / 100f)));
                            return d;
                        }
                    };
                    browser.setURL(u);
                    container.add(BorderLayout.EAST, browser);
                }
            }
        } else if (layout.getEast() != null) {
            layout.getEast().remove();
        }

        // The south region follows the same rules as north: its height is a share of the display
        // height, and a browser is rebuilt on a changed URL or percentage.
        if (s != null && s.getPercentage() != null && s.getPercentage() > 0) {
            Quadrant os = null;
            if (this.displayInfo != null) {
                os = this.displayInfo.getSouth();
            }
            com.selnoto.touchscreen.ui.Order o = s.getOrder();
            String u = s.getURL();
            if (o != null) {
                int orderWidth = Display.getInstance().getDisplayWidth();
                Order order = new Order(orderWidth, displayInfo, o){
                    @Override
                    protected Dimension calcPreferredSize() {
                        Dimension d = super.calcPreferredSize();
                        d.setHeight(Math.round(Display.getInstance().getDisplayHeight() * (s.getPercentage() / 100f)));
                        return d;
                    }                    
                };
                container.add(BorderLayout.SOUTH, order);
                toScroll = order;
            }  else if (u != null && !u.isEmpty()){
                    if (os != null && layout.getSouth() != null) {
                        String sURL = os.getURL();
                        if (sURL == null || sURL.isEmpty()) {
                            layout.getSouth().remove();
                        } else if (sURL.equals(u)) {
                            if (!s.getPercentage().equals(os.getPercentage())) {
                                layout.getSouth().remove();
                            }
                        } else {
                            layout.getSouth().remove();
                        }
                    }

                    if (layout.getSouth() == null) {
                        Browser browser = new Browser(){
                            @Override
                            protected Dimension calcPreferredSize() {
                                Dimension d = super.calcPreferredSize();
                                d.setHeight(Math.round(Display.getInstance().getDisplayHeight() * (s.getPercentage() / 100f)));
                                return d;
                            }
                        };
                        browser.setURL(u);
                        container.add(BorderLayout.SOUTH, browser);
                    }
                }
            } else if (layout.getSouth() != null) {
                layout.getSouth().remove();
            }

        // The west region mirrors east, with its width taken as a share of the display width.
        if (w != null && w.getPercentage() != null && w.getPercentage() > 0) {
            Quadrant ow = null;
            if (this.displayInfo != null) {
                ow = this.displayInfo.getWest();
            }
            com.selnoto.touchscreen.ui.Order o = w.getOrder();
            String u = w.getURL();
            if (o != null) {
                int orderWidth = Math.round(Display.getInstance().getDisplayWidth() * (w.getPercentage() / 100f));
                Order order = new Order(orderWidth, displayInfo, o){
                    @Override
                    protected Dimension calcPreferredSize() {
                        Dimension d = super.calcPreferredSize();
                        d.setWidth(Math.round(Display.getInstance().getDisplayWidth() * (w.getPercentage() / 100f)));
                        return d;
                    }                    
                };
                container.add(BorderLayout.WEST, order);
                toScroll = order;
            } else if (u != null && !u.isEmpty()){
                if (ow != null && layout.getWest() != null) {
                    String wURL = ow.getURL();
                    if (wURL == null || wURL.isEmpty()) {
                        layout.getWest().remove();
                    } else if (wURL.equals(u)) {
                        if (!w.getPercentage().equals(ow.getPercentage())) {
                            layout.getWest().remove();
                        }
                    } else {
                        layout.getWest().remove();
                    }
                }
                if (layout.getWest() == null) {
                    Browser browser = new Browser(){
                        @Override
                        protected Dimension calcPreferredSize() {
                            Dimension d = super.calcPreferredSize();
                            d.setWidth(Math.round(Display.getInstance().getDisplayWidth() * (w.getPercentage() / 100f)));
                            return d;
                        }
                    };
                    browser.setURL(u);
                    container.add(BorderLayout.WEST, browser);
                } 
            }
        } else if (layout.getWest() != null) {
            layout.getWest().remove();
        }
        // Only one order is scrolled: the last one added, in the order center, north, east, south,
        // west.
        if (toScroll != null) {
            final Order scrolled = toScroll;
            Display.getInstance().invokeAndBlock(()->{
                // The scroll is queued through callSerially so it runs on the UI thread in a later
                // pass, after revalidate below has laid out the new components.
                Display.getInstance().callSerially(()->{
                   scrolled.getTable().getSelnotoScrollable().scrollToBottom();
                });
            });
        }
        revalidate();
        // Saved last so the next call compares against the DisplayInfo now on screen.
        this.displayInfo = displayInfo;
    }
}
