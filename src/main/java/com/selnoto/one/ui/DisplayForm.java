/*
 * Lays out a screen from a DisplayInfo as up to five BorderLayout regions (center, north, east,
 * south, west). Each region holds either an Order view or a Browser for a URL. update may be
 * called again and again: it checks each region of the new info against the DisplayInfo kept from
 * the last call. It reuses a Browser when its URL (and, for edge regions, its percentage) has not
 * changed, and removes whatever a region held once that region is no longer given. Edge regions
 * take a percentage of the display height or width, and a lone center Order is padded into a 4:5
 * area. At the end, the last Order built is scrolled to its bottom.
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

@SuppressWarnings("all")
public class DisplayForm extends Form {

    /**
     * The info from the previous update, null until the first one finishes; update compares
     * against it to decide which browsers to keep.
     */
    private DisplayInfo displayInfo;
    /**
     * Kept as a field so update can ask which component each region holds now through getCenter,
     * getNorth and the like.
     */
    private final BorderLayout layout = new BorderLayout();
    private final Container container = new Container(layout);
    
    public DisplayForm(DisplayInfo displayInfo) {
        super(new BorderLayout());
        // Pixels, matching the pixel values update computes.
        container.getAllStyles().setPaddingUnit(Style.UNIT_TYPE_PIXELS);
        setTransitionInAnimator(CommonTransitions.createEmpty());
        setTransitionOutAnimator(CommonTransitions.createEmpty());
        // On this first call there is no earlier info, so nothing is compared or reused. The
        // container is added to the form only after it has been filled.
        update(displayInfo);
        add(BorderLayout.CENTER, container);
    }

    @SuppressWarnings("serial")
    public void update(DisplayInfo displayInfo) {
        // Any of these may be null, which means the region is not in use.
        final Quadrant center = displayInfo.getCenter();
        final Quadrant north = displayInfo.getNorth();
        final Quadrant east = displayInfo.getEast();
        final Quadrant south = displayInfo.getSouth();
        final Quadrant west = displayInfo.getWest();
        // Fonts are set from the new info before any Order view below is built.
        Utilities.setFonts(displayInfo);
        // Regions are handled in the order center, north, east, south, west, and each Order built
        // overwrites this. So only the last one gets the scroll at the end: if the center and the
        // south both hold orders, the south one is scrolled.
        Order orderContainer = null;
        if (displayInfo.getBgColor() != null) {
            // With an explicit color the theme style is dropped and the color is painted fully
            // opaque. Otherwise the "Background" style from the theme applies.
            container.setUIID(null);
            container.getAllStyles().setBgColor(displayInfo.getBgColor());
            container.getAllStyles().setBgTransparency(255);
        } else {
            container.setUIID("Background");
        }
        // Cleared on every update, so padding added for a lone center does not remain once other
        // regions appear.
        container.getAllStyles().setPadding(0, 0, 0, 0);
        container.getAllStyles().setPaddingUnit(Style.UNIT_TYPE_PIXELS);
        if (center != null) {
            Quadrant oldCenter = null;
            if (this.displayInfo != null) {
                oldCenter = this.displayInfo.getCenter();
            }
            final com.selnoto.touchscreen.ui.Order order = center.getOrder();
            final String url = center.getURL();
            // If a region has both an order and a URL, the order wins and the URL is ignored.
            if (order != null) {
                int orderContainerWidth = Display.getInstance().getDisplayWidth();
                // With no edge regions, the center is padded so the order fills a 4:5
                // width-to-height area. For example, 800x1200: 800*5/4 = 1000 is less than 1200,
                // so top and bottom get (1200 - 1000) / 2 = 100 and the sides get the margin.
                if (north == null && east == null && south == null && west == null) {
                    int margin = Utilities.getMargin();
                    if (Display.getInstance().getDisplayHeight() > Display.getInstance().getDisplayWidth() * 5 / 4) {
                        int verticalPadding = (Display.getInstance().getDisplayHeight() - (Display.getInstance().getDisplayWidth() * 5 / 4)) / 2;
                        container.getAllStyles().setPadding(verticalPadding, verticalPadding, margin, margin);
                    } else {
                        // Wide screen example, 1200x800: 1200*5/4 = 1500 is not less than 800, so
                        // each side gets (1200 - 800*4/5) / 2 = (1200 - 640) / 2 = 280.
                        int horizontalPadding = (Display.getInstance().getDisplayWidth() - (Display.getInstance().getDisplayHeight() * 4 / 5)) / 2;
                        container.getAllStyles().setPadding(margin, margin, horizontalPadding, horizontalPadding);
                    }
                    // Takes off both side paddings so the Order is built for the width actually
                    // left to it.
                    orderContainerWidth -= container.getStyle().getHorizontalPadding();
                } else {
                    // Only the east and west regions narrow the center. For example, width 1000
                    // with east at 20 and west at 10 leaves 1000 - 200 - 100 = 700. The north and
                    // south regions take height instead.
                    if (east != null && east.getPercentage() != null && east.getPercentage() > 0) {
                        orderContainerWidth -= Math.round(Display.getInstance().getDisplayWidth() * (east.getPercentage() / 100.0f));
                    }
                    if (west != null && west.getPercentage() != null && west.getPercentage() > 0) {
                        orderContainerWidth -= Math.round(Display.getInstance().getDisplayWidth() * (west.getPercentage() / 100.0f));
                    }
                }
                // A new Order view is built on each update; unlike a Browser, it is not reused.
                orderContainer = new Order(orderContainerWidth, displayInfo, order);
                container.add(BorderLayout.CENTER, orderContainer);
            } else if (url != null && !url.isEmpty()) {
                // The current center Browser is kept only if the old center also had a non-empty
                // URL equal to the new one. A center has no percentage, so nothing else is
                // compared.
                if (oldCenter != null && layout.getCenter() != null) {
                    final String oldURL = oldCenter.getURL();
                    if (oldURL != null && !oldURL.isEmpty()) {
                        if (!oldURL.equals(url)) {
                            layout.getCenter().remove();
                        }
                    } else {
                        layout.getCenter().remove();
                    }
                }
                // A new Browser is made only when the region is empty after the checks above, so a
                // kept Browser does not reload its page.
                if (layout.getCenter() == null) {
                    Browser browser = new Browser();
                    browser.setURL(url);
                    container.add(BorderLayout.CENTER, browser);
                }
            }
        } else if (layout.getCenter() != null) {
            layout.getCenter().remove();
        }
        // A region with no percentage or one of zero or below is skipped, and whatever it held
        // before is removed.
        if (north != null && north.getPercentage() != null && north.getPercentage() > 0) {
            Quadrant oldNorth = null;
            if (this.displayInfo != null) {
                oldNorth = this.displayInfo.getNorth();
            }
            final com.selnoto.touchscreen.ui.Order order = north.getOrder();
            final String url = north.getURL();
            // Full display width, with the height fixed at the north percentage of the display
            // height. For example, 25 on a 1920-pixel display gives 480.
            if (order != null) {
                int orderContainerWidth = Display.getInstance().getDisplayWidth();
                orderContainer = new Order(orderContainerWidth, displayInfo, order) {
                    @Override
                    protected Dimension calcPreferredSize() {
                        Dimension dim = super.calcPreferredSize();
                        dim.setHeight(Math.round(Display.getInstance().getDisplayHeight() * (north.getPercentage() / 100.0f)));
                        return dim;
                    }
                };
                container.add(BorderLayout.NORTH, orderContainer);
            } else if (url != null && !url.isEmpty()) {
                // Besides the URL, the percentage must also match. The height is computed inside
                // the Browser subclass from the quadrant that was current when it was built, so a
                // new percentage needs a new Browser.
                if (oldNorth != null && layout.getNorth() != null) {
                    final String oldURL = oldNorth.getURL();
                    if (oldURL != null && !oldURL.isEmpty()) {
                        if (oldURL.equals(url)) {
                            // The percentage is a boxed value (it is null-checked above), so it is
                            // compared with equals, not ==.
                            if (!north.getPercentage().equals(oldNorth.getPercentage())) {
                                layout.getNorth().remove();
                            }
                        } else {
                            layout.getNorth().remove();
                        }
                    } else {
                        layout.getNorth().remove();
                    }
                }
                if (layout.getNorth() == null) {
                    Browser browser = new Browser() {
                        protected Dimension calcPreferredSize() {
                            Dimension dim = super.calcPreferredSize();
                            dim.setHeight(Math.round(Display.getInstance().getDisplayHeight() * (north.getPercentage() / 100.0f)));
                            return dim;
                        }
                    };
                    browser.setURL(north.getURL());
                    container.add(BorderLayout.NORTH, browser);
                }
            }
        } else if (layout.getNorth() != null) {
            layout.getNorth().remove();
        }
        // The east region's width is the same share of display width that was taken off a center
        // Order's width above.
        if (east != null && east.getPercentage() != null && east.getPercentage() > 0) {
            Quadrant oldEast = null;
            if (this.displayInfo != null) {
                oldEast = this.displayInfo.getEast();
            }
            final com.selnoto.touchscreen.ui.Order order = east.getOrder();
            final String url = east.getURL();
            if (order != null) {
                // For example, 20 on a 1000-pixel display gives 200 pixels for both the
                // constructor width and the preferred width.
                int orderContainerWidth = Math.round(Display.getInstance().getDisplayWidth() * (east.getPercentage() / 100.0f));
                orderContainer = new Order(orderContainerWidth, displayInfo, order) {
                    @Override
                    protected Dimension calcPreferredSize() {
                        Dimension dim = super.calcPreferredSize();
                        dim.setWidth(Math.round(Display.getInstance().getDisplayWidth() * (east.getPercentage() / 100.0f)));
                        return dim;
                    }
                };
                container.add(BorderLayout.EAST, orderContainer);
            } else if (url != null && !url.isEmpty()) {
                // Same reuse rule as north: the Browser is kept only if the URL and the percentage
                // both match the previous east region.
                if (oldEast != null && layout.getEast() != null) {
                    final String oldURL = oldEast.getURL();
                    if (oldURL != null && !oldURL.isEmpty()) {
                        if (oldURL.equals(url)) {
                            if (!east.getPercentage().equals(oldEast.getPercentage())) {
                                layout.getEast().remove();
                            }
                        } else {
                            layout.getEast().remove();
                        }
                    } else {
                        layout.getEast().remove();
                    }
                }
                if (layout.getEast() == null) {
                    Browser browser = new Browser() {
                        protected Dimension calcPreferredSize() {
                            Dimension dim = super.calcPreferredSize();
                            dim.setWidth(Math.round(Display.getInstance().getDisplayWidth() * (east.getPercentage() / 100.0f)));
                            return dim;
                        }
                    };
                    browser.setURL(url);
                    container.add(BorderLayout.EAST, browser);
                }
            }
        } else if (layout.getEast() != null) {
            layout.getEast().remove();
        }
        // The south region mirrors north: full width, with its height taken from its percentage of
        // display height.
        if (south != null && south.getPercentage() != null && south.getPercentage() > 0) {
            Quadrant oldSouth = null;
            if (this.displayInfo != null) {
                oldSouth = this.displayInfo.getSouth();
            }
            final com.selnoto.touchscreen.ui.Order order = south.getOrder();
            final String url = south.getURL();
            if (order != null) {
                int orderContainerWidth = Display.getInstance().getDisplayWidth();
                orderContainer = new Order(orderContainerWidth, displayInfo, order) {
                    @Override
                    protected Dimension calcPreferredSize() {
                        Dimension dim = super.calcPreferredSize();
                        dim.setHeight(Math.round(Display.getInstance().getDisplayHeight() * (south.getPercentage() / 100.0f)));
                        return dim;
                    }
                };
                container.add(BorderLayout.SOUTH, orderContainer);
            } else if (url != null && !url.isEmpty()) {
                // The Browser is kept only if the URL and the percentage both match the previous
                // south region.
                if (oldSouth != null && layout.getSouth() != null) {
                    final String oldURL = oldSouth.getURL();
                    if (oldURL != null && !oldURL.isEmpty()) {
                        if (oldURL.equals(url)) {
                            if (!south.getPercentage().equals(oldSouth.getPercentage())) {
                                layout.getSouth().remove();
                            }
                        } else {
                            layout.getSouth().remove();
                        }
                    } else {
                        layout.getSouth().remove();
                    }
                }
                if (layout.getSouth() == null) {
                    Browser browser = new Browser() {
                        protected Dimension calcPreferredSize() {
                            Dimension dim = super.calcPreferredSize();
                            dim.setHeight(Math.round(Display.getInstance().getDisplayHeight() * (south.getPercentage() / 100.0f)));
                            return dim;
                        }
                    };
                    browser.setURL(url);
                    container.add(BorderLayout.SOUTH, browser);
                }
            }
        } else if (layout.getSouth() != null) {
            layout.getSouth().remove();
        }
        // The west region mirrors east: its width is its percentage of display width.
        if (west != null && west.getPercentage() != null && west.getPercentage() > 0) {
            Quadrant oldWest = null;
            if (this.displayInfo != null) {
                oldWest = this.displayInfo.getWest();
            }
            final com.selnoto.touchscreen.ui.Order order = west.getOrder();
            final String url = west.getURL();
            if (order != null) {
                int orderContainerWidth = Math.round(Display.getInstance().getDisplayWidth() * (west.getPercentage() / 100.0f));
                orderContainer = new Order(orderContainerWidth, displayInfo, order) {
                    @Override
                    protected Dimension calcPreferredSize() {
                        Dimension dim = super.calcPreferredSize();
                        dim.setWidth(Math.round(Display.getInstance().getDisplayWidth() * (west.getPercentage() / 100.0f)));
                        return dim;
                    }
                };
                container.add(BorderLayout.WEST, orderContainer);
            } else if (url != null && !url.isEmpty()) {
                // The Browser is kept only if the URL and the percentage both match the previous
                // west region.
                if (oldWest != null && layout.getWest() != null) {
                    final String oldURL = oldWest.getURL();
                    if (oldURL != null && !oldURL.isEmpty()) {
                        if (oldURL.equals(url)) {
                            if (!west.getPercentage().equals(oldWest.getPercentage())) {
                                layout.getWest().remove();
                            }
                        } else {
                            layout.getWest().remove();
                        }
                    } else {
                        layout.getWest().remove();
                    }
                }
                if (layout.getWest() == null) {
                    Browser browser = new Browser() {
                        protected Dimension calcPreferredSize() {
                            Dimension dim = super.calcPreferredSize();
                            dim.setWidth(Math.round(Display.getInstance().getDisplayWidth() * (west.getPercentage() / 100.0f)));
                            return dim;
                        }
                    };
                    browser.setURL(url);
                    container.add(BorderLayout.WEST, browser);
                }
            }
        } else if (layout.getWest() != null) {
            layout.getWest().remove();
        }
        if (orderContainer != null) {
            final Order order = orderContainer;
            // The scroll is posted with callSerially, so it runs on the EDT as its own event
            // rather than inside this update.
            Display.getInstance().invokeAndBlock(() -> {
                Display.getInstance().callSerially(() -> order.getTable().getSelnotoScrollable().scrollToBottom());
            });
        }
        // The layout is redone once, after every region has been set.
        revalidate();
        // Saved last, because every reuse check above must compare against the previous info, not
        // this one.
        this.displayInfo = displayInfo;
    }

}
