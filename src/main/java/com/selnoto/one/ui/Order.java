/*
 * Shows one order as a receipt-styled panel: a title row, a scrollable Table of item rows, and a
 * totals footer, framed above and below by a tiled receipt-edge image. The constructor builds
 * every container once and picks a single-price summary or a cash/card dual-price summary,
 * depending on whether the order has a cash total. refreshForm copies the order's name, requested
 * time, items, discounts and totals into those widgets; it runs first from initComponent and later
 * from setOrder. fillTable turns each Selection into a root row followed by child rows linked back
 * to it with setParent, and addSubSelections adds nested rows recursively. getSelections and
 * getSelectionRows follow those parent links back up to the top Selection row, so picking any
 * child row counts as picking its item.
 */
package com.selnoto.one.ui;

import com.codename1.system.NativeLookup;
import com.codename1.ui.Component;
import com.codename1.ui.Container;
import com.codename1.ui.EncodedImage;
import com.codename1.ui.Font;
import com.codename1.ui.Image;
import com.codename1.ui.Label;
import com.codename1.ui.events.ActionListener;
import com.codename1.ui.layouts.BorderLayout;
import com.codename1.ui.layouts.BoxLayout;
import com.codename1.ui.layouts.FlowLayout;
import com.codename1.ui.layouts.GridLayout;
import com.codename1.ui.layouts.LayeredLayout;
import com.codename1.ui.plaf.Border;
import com.codename1.ui.plaf.Style;
import com.codename1.ui.util.Resources;
import com.codename1.util.MathUtil;
import com.selnoto.one.util.Barcode;
import com.selnoto.touchscreen.ui.ChangedIngredient;
import com.selnoto.touchscreen.ui.Discount;
import com.selnoto.touchscreen.ui.DisplayInfo;
import com.selnoto.touchscreen.ui.Preparation;
import com.selnoto.touchscreen.ui.Selection;
import com.selnoto.util.Formatter;
import com.selnoto.util.ResourceBundle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A BorderLayout container with the top receipt edge in the north, the padded body (title, table,
 * footer) in the center and the bottom edge in the south.
 */
public class Order extends Container {
    
    /**
     * Column indexes into the ten-entry widthPercentages and alignments arrays, and into each
     * row's component array. The header cells and fillTable's rows are built in this order, so
     * reordering these constants means reordering those arrays as well.
     */
    public static final int COLUMN_QUANTITY = 0;
    public static final int COLUMN_NAME = 1;
    public static final int COLUMN_HOLD = 2;
    public static final int COLUMN_REMOTE = 3;
    public static final int COLUMN_SCALE = 4;
    public static final int COLUMN_CHARGE = 5;
    public static final int COLUMN_CASH = 6;
    public static final int COLUMN_CARD = 7;
    public static final int COLUMN_SEAT = 8;
    public static final int COLUMN_COURSE = 9;
         
    /**
     * Order type codes compared against order.getType(). In this class only TYPE_REFUND is tested,
     * to negate the paid and due amounts.
     */
    public static final int TYPE_TAKE_OUT = -1;
    public static final int TYPE_DELIVERY = -2;
    public static final int TYPE_DINE_IN = -3;
    public static final int TYPE_ONLINE_DELIVERY = -101;
    public static final int TYPE_ONLINE_TAKE_OUT = -100;
    public static final int TYPE_BANQUET = -4;
    public static final int TYPE_ROOM_SERVICE = -5;
    public static final int TYPE_BEVERAGE_CART = -6;
    public static final int TYPE_ONLINE_BANQUET = -102;
    public static final int TYPE_ONLINE_CATERING = -103;
    public static final int TYPE_TOURNAMENT = -7;
    public static final int TYPE_PETTY_CASH = -8;
    public static final int TYPE_REFUND = -9;
    public static final int TYPE_DRIVE_THRU = -10;
    public static final int TYPE_CATERING = -11;
    public static final int TYPE_PICK_UP = -12;
    public static final int TYPE_RETAIL = -13;
    public static final int TYPE_ONLINE_PICK_UP = -104;
    public static final int TYPE_ONLINE_DINE_IN = -105;

    /**
     * Authorization request states read from getAuthRequestStatus(). getAuthRequestIcon and the
     * sub-selection branch of addSubSelections each map these to an icon, and any other value
     * falls through to a default icon.
     */
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_APPROVED = -1;
    public static final int STATUS_DECLINED = -2;
    
    /**
     * Used as the component name of a hold-column label: HOLD when the selection is held (stop
     * icon) and FIRE when it is not (fire icon). This lets the state be read back from the label
     * without inspecting its icon. They are non-final statics, so an assignment anywhere changes
     * them for every instance.
     */
    public static String HOLD = "HOLD";
    public static String FIRE = "FIRE";
    
    /**
     * Column widths as percentages and per-column alignments, both indexed by the COLUMN_
     * constants and handed to the Table constructor. The widths sum to 100
     * (7+13+8+8+8+14+14+14+7+7); each of the three price columns gets 14 and the name column 13.
     */
    private final int[] widthPercentages = new int[] {7, 13, 8, 8, 8, 14, 14, 14, 7, 7};
    private final int[] alignments = new int[] {CENTER, LEFT, CENTER, CENTER, CENTER, RIGHT, RIGHT, RIGHT, CENTER, CENTER};
    
    /**
     * Per-instance helpers. The global resources supply the receipt edge image. barcode is the
     * native implementation found by NativeLookup, used only to draw the QR code. margin is the
     * base spacing unit that the layout multiplies throughout.
     */
    private final Resources RES = Resources.getGlobalResources();
    private final Barcode barcode = NativeLookup.create(Barcode.class);
    private final int margin = Utilities.getMargin();
        
    /**
     * Corner slots of the title area, filled by setTopLeft and setTopRight. Each holds at most one
     * component in its center because the setters clear it first.
     */
    private final Container topLeft = new Container(new BorderLayout());
    private final Container topRight = new Container(new BorderLayout());
    
    /**
     * Title and single-price total widgets. They are created here so the constructor can lay them
     * out before any order data exists; refreshForm rewrites their text on every refresh.
     */
    private final PlainButton orderTitle = new PlainButton();
    private final Label requestedLabel = new Label();
    private final Container summary= new Container(new LayeredLayout(), "SummaryTableContainer");
    private final Label subtotal = new Label();
    private final Label orderType = new Label();
    private final Label discount = new Label();
    private final Label tax = new Label();
    private final Label tip = new Label();
    private final Label amountPaid = new Label();
    private final Label gratuity = new Label();
    private final Label total = new Label();
    private final Label gratuityPaid = new Label();
    private final Label amountDue = new Label();
    /**
     * Starts as the localized short amount-due caption plus a formatted zero. When
     * isShowAmountDueOnly is set, refreshForm replaces the whole text with just the formatted
     * balance, so the caption is gone after the first refresh.
     */
    private final Label amountDueLarge = new Label(ResourceBundle.getInstance().getString("AMOUNT_DUE_SHORT").toUpperCase() + ": " + Utilities.formatCurrency(0L));
    private final Label orderIcon = new Label();
    
    /**
     * top and bottom carry the receipt edge images; container is the padded body between them,
     * holding the title area, the table and the footer.
     */
    private final Container bottom = new Container();
    private final Container top = new Container();
    private final Container container = new Container(new BorderLayout());
    
    /**
     * Cash and card totals, laid out only by createDualPricingSummary and filled by refreshForm
     * only while dualPricing is true.
     */
    private final Label subtotalCash = new Label();
    private final Label discountCash = new Label();
    private final Label taxCash = new Label();
    private final Label gratuityCash = new Label();
    private final Label totalCash = new Label();
    private final Label subtotalCard = new Label();
    private final Label discountCard = new Label();
    private final Label taxCard = new Label();
    private final Label gratuityCard = new Label();
    private final Label totalCard = new Label();
    
    /**
     * buttonContainer holds the scroll buttons west and east, and caller-supplied buttons in the
     * center. bottomContainer stacks it above summaryContainer, which holds the totals (or the
     * large amount due) in the center and an optional QR code in the west.
     */
    private Container buttonContainer = new Container(new BorderLayout());
    private Container bottomContainer = new Container(BoxLayout.y());
    private Container summaryContainer = new Container(new BorderLayout());
    
    /**
     * Lets initComponent trigger refreshForm on the first initialization only.
     */
    private boolean firstInit = true;
    /**
     * Decimal places for scaled quantities, taken from displayInfo; fillTable trims the multiplier
     * text down to this many places.
     */
    private int decimalPoints;
    private final float orderDetailSize;
    private final float headerSize;
    private final int ICON_SIZE;
    private final Font font;
    /**
     * True when the order carries a cash total. It is set in the constructor and again in
     * setOrder, and read by fillTable and refreshForm to choose cash/card text over a single
     * charge.
     */
    private boolean dualPricing;
    private final DisplayInfo displayInfo;
    /**
     * Created in the constructor; setTable can move it back into container after a caller has
     * placed it elsewhere.
     */
    private Table table;
    /**
     * Width passed to the constructor and returned by getOrderWidth; setOrderWidth resizes the
     * table without changing this field.
     */
    private final int width;
    /**
     * May be replaced through setOrder; refreshForm does nothing while it is null.
     */
    private com.selnoto.touchscreen.ui.Order order;
    private ActionListener titleListener;

    /**
     * Builds the whole widget tree once. order must be non-null because its cash total decides
     * dualPricing, and that choice fixes which summary layout is created. No order data appears
     * until initComponent or setOrder calls refreshForm. width is the outer width; six margins are
     * taken from it for the table, matching the three-margin left and right padding given to
     * container.
     */
    public Order(int width, DisplayInfo displayInfo, com.selnoto.touchscreen.ui.Order order) {
        super(new BorderLayout());
                
        decimalPoints = displayInfo.getScaleDecimalPoints();
        
        this.orderDetailSize = displayInfo.getOrderDetailFontSize();
        // The header font is 1.5 times the detail size, and icons are 1.4 times it converted to
        // pixels. For a detail size of 10 pt the header is 15 pt and icons are the pixel height of
        // 14 pt.
        this.headerSize = displayInfo.getOrderDetailFontSize() * 1.5f;
        this.ICON_SIZE = Utilities.ptToPixel(orderDetailSize * 1.4f);
        this.font = Utilities.font(orderDetailSize, "MainRegular");
        this.dualPricing = order.getTotalCash() != null;
        this.displayInfo = displayInfo;
                
        Container titleContainer = new Container(new LayeredLayout());
        
        // CENTER_BEHAVIOR_CENTER_ABSOLUTE centers the title on the full row width, so the
        // requested-date label below it does not shift it off center.
        Container titleRow = new Container(new BorderLayout(BorderLayout.CENTER_BEHAVIOR_CENTER_ABSOLUTE));
        
        // Header cells, one per COLUMN_ constant, passed to Table in that order. The remote,
        // scale, seat and course headers are icons only; hash, name, hold, charge, cash and card
        // are text in the bold header font and slate grey.
        Label hash = new Label("#");
        Label name = new Label(ResourceBundle.getInstance().getString("NAME"));
        Label hold = new Label("H");
        Label remote = new Label(Utilities.getIcon("remote", Utilities.SLATE_GREY, ICON_SIZE));
        Label scale = new Label(Utilities.getIcon("scale", Utilities.SLATE_GREY, ICON_SIZE));
        Label charge = new Label(ResourceBundle.getInstance().getString("CURRENCY_SYMBOL"));
        Label seat = new Label();
        Label course = new Label();
        // The cash and card headers use the display's custom dual-pricing labels when set,
        // otherwise the localized CASH and CARD strings.
        Label cash = new Label(displayInfo.getDpLabelCash() != null ? displayInfo.getDpLabelCash() : ResourceBundle.getInstance().getString("CASH"));
        Label card = new Label(displayInfo.getDpLabelCard() != null ? displayInfo.getDpLabelCard() : ResourceBundle.getInstance().getString("CARD"));
        Font headerFont = Utilities.font(orderDetailSize, "MainBold");
        hash.getAllStyles().setFont(headerFont);
        name.getAllStyles().setFont(headerFont);
        hold.getAllStyles().setFont(headerFont);
        charge.getAllStyles().setFont(headerFont);
        cash.getAllStyles().setFont(headerFont);
        card.getAllStyles().setFont(headerFont);
        seat.setIcon(Utilities.getIcon("seat", Utilities.SLATE_GREY, headerFont.getHeight()));
        course.setIcon(Utilities.getIcon("course-selection", Utilities.SLATE_GREY, headerFont.getHeight()));
        hash.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        name.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        hold.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        charge.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        cash.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        card.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        
        // Default scroll buttons. They are wired to the table's scrollable below and placed at the
        // two ends of buttonContainer; setScrollButtons and removeScrollButtons can replace or
        // drop them.
        SelnotoButton scrollUp = SelnotoButton.Builder.scrollButton(true).setMargin(0, 0, 0, margin / 2).build();
        SelnotoButton scrollDown = SelnotoButton.Builder.scrollButton(false).setMargin(0, 0, margin / 2, 0).build();
        
        // The table width is width minus six margins, which equals the combined left and right
        // padding set on container below (three margins each).
        table = new Table(new Component[] {hash, name, hold, remote, scale, charge, cash, card, seat, course}, widthPercentages, alignments, width - (margin * 6), 1);
        
        // Sets which columns stay visible when the table has no rows. Dual pricing keeps quantity,
        // name, cash and card; otherwise quantity, name and the single charge are kept.
        if(dualPricing) {
            table.setColumnsToShowWhenEmpty(COLUMN_QUANTITY, COLUMN_NAME, COLUMN_CASH, COLUMN_CARD);
        } else {
            table.setColumnsToShowWhenEmpty(COLUMN_QUANTITY, COLUMN_NAME, COLUMN_CHARGE);
        }
        
        // Style.setMargin takes top, bottom, left, right, so this gives the title area a bottom
        // margin of one unit and nothing else.
        titleContainer.getAllStyles().setMargin(0, margin, 0, 0);
        
        orderTitle.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        orderTitle.getAllStyles().setAlignment(Component.CENTER);
        orderTitle.getAllStyles().setPaddingUnit(Style.UNIT_TYPE_PIXELS);
        orderTitle.getAllStyles().setPadding(0, 0, 0, 0);
        orderTitle.getAllStyles().setFont(Utilities.font(headerSize));
        
        // Registers columns 5 to 9 (charge, cash, card, seat, course) with addMultiSelectColumn;
        // the bound 10 is the column count.
        for(int i = COLUMN_CHARGE; i < 10; i++) {
            table.addMultiSelectColumn(i);
        }
        table.setSortingEnabled(true);
        
        // The requested-date font is 0.6 times the header size, which is 0.9 times the detail
        // size; a detail size of 10 pt gives 9 pt.
        requestedLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        requestedLabel.getAllStyles().setFont(Utilities.font(headerSize * .6f));
        requestedLabel.getAllStyles().setAlignment(Component.CENTER);
        requestedLabel.getAllStyles().setPaddingUnit(Style.UNIT_TYPE_PIXELS);
        requestedLabel.getAllStyles().setMarginUnit(Style.UNIT_TYPE_PIXELS);
        requestedLabel.getAllStyles().setPadding(0, 0, 0, 0);
        
        // These adds must come before the lead-component call below, which reaches orderTitle's
        // parent and needs it to exist.
        titleRow.add(BorderLayout.CENTER, orderTitle);
        titleRow.add(BorderLayout.SOUTH, requestedLabel);
        
        titleContainer.add(BorderLayout.center(titleRow));
        titleContainer.add(FlowLayout.encloseIn(topLeft));
        titleContainer.add(FlowLayout.encloseRight(topRight));

        // With orderTitle as the lead component of titleRow, presses anywhere in the row,
        // including on the requested-date label, go to the title. The listener from
        // setTitleClickAction therefore fires for the whole row.
        orderTitle.getParent().setLeadComponent(orderTitle);
        
        // Only one of the two summaries is built, here in the constructor. Later refreshes fill
        // the labels of whichever one exists.
        if(dualPricing) {
            createDualPricingSummary();
        } else {
            createSummary();
        }
                
        container.getAllStyles().setBgColor(Utilities.LIGHT_BG_COLOR);
        container.getAllStyles().setBgTransparency(0xff);
        // Style order is top, bottom, left, right: three margins above and on both sides, and one
        // below. The two side paddings of three margins are the six deducted from the table width.
        container.getAllStyles().setPadding(margin * 3, margin, margin * 3, margin * 3);
        container.getAllStyles().setMargin(0, 0, 0, 0);
        
        // Both edges come from the same image, with the top edge flipped vertically. Each edge
        // container's bottom padding equals the image height, giving the tiled background room to
        // draw.
        Image bottomImage = RES.getImage("receipt-bottom.png");
        Image topImage = RES.getImage("receipt-bottom.png").flipVertically(true);
        bottom.getAllStyles().setPadding(0, bottomImage.getHeight(), 0, 0);
        bottom.getAllStyles().setMargin(0, 0, 0, 0);
        bottom.getAllStyles().setBgImage(bottomImage);
        bottom.getAllStyles().setBackgroundType(Style.BACKGROUND_IMAGE_TILE_HORIZONTAL_ALIGN_CENTER);
        
        top.getAllStyles().setPadding(0, topImage.getHeight(), 0, 0);
        top.getAllStyles().setMargin(0, 0, 0, 0);
        top.getAllStyles().setBgImage(topImage);
        top.getAllStyles().setBackgroundType(Style.BACKGROUND_IMAGE_TILE_HORIZONTAL_ALIGN_CENTER);
        
        buttonContainer.getAllStyles().setMarginTop(margin);
        summary.getAllStyles().setMarginTop(margin);
        
        table.getSelnotoScrollable().setScrollUp(scrollUp);
        table.getSelnotoScrollable().setScrollDown(scrollDown);
        
        buttonContainer.add(BorderLayout.WEST, FlowLayout.encloseMiddle(scrollUp));
        buttonContainer.add(BorderLayout.EAST, FlowLayout.encloseMiddle(scrollDown));
        
        // A QR code is added only for non-null, non-empty content. It is square, with a side of
        // qrCodeHeight but never less than 100: a height of 60 gives 100 by 100, and 240 gives 240
        // by 240. The pixel margin of 0, 6, 6, 6 means no top margin and six pixels below and on
        // both sides.
        if(displayInfo.getQrCodeContent() != null && !displayInfo.getQrCodeContent().isEmpty()) {        
            Container footerContainer = new Container(new BorderLayout());
            Label qr = new Label();
            EncodedImage encodedImage = EncodedImage.create(barcode.generate(displayInfo.getQrCodeContent(), "QR_CODE", Math.max(100, displayInfo.getQrCodeHeight()), Math.max(100, displayInfo.getQrCodeHeight())));
            qr.getAllStyles().setAlignment(Component.CENTER);
            qr.getAllStyles().setMargin(0, 6, 6, 6);
            qr.getAllStyles().setMarginUnit(Style.UNIT_TYPE_PIXELS);
            qr.setIcon(encodedImage);
            footerContainer.getAllStyles().setMarginRight(margin * 2);
            footerContainer.add(BorderLayout.CENTER, qr);
            summaryContainer.add(BorderLayout.WEST, footerContainer);
        }
            
        // Footer order: the button row sits above the totals row.
        bottomContainer.addAll(buttonContainer, summaryContainer);

        container.add(BorderLayout.NORTH, titleContainer);
        container.add(BorderLayout.CENTER, table);
        container.add(BorderLayout.SOUTH, bottomContainer);

        add(BorderLayout.NORTH, top);
        add(BorderLayout.CENTER, container);
        add(BorderLayout.SOUTH, bottom);
        
        // width and order are stored last; nothing above reads these fields, because construction
        // works from the parameters.
        this.width = width;
        this.order = order;        
    }

    public com.selnoto.touchscreen.ui.Order getOrder() {
        return order;
    }

    /**
     * Replaces the order, recomputes dualPricing from its cash total, and refreshes at once
     * instead of waiting for initComponent. order must be non-null here, because its cash total is
     * read before refreshForm's null check.
     */
    public void setOrder(com.selnoto.touchscreen.ui.Order order) {
        this.order = order;
        dualPricing = order.getTotalCash() != null;
        refreshForm();
        revalidate();
    }

    /**
     * Passes the values straight to Style.setPadding, whose parameter order is top, bottom, left,
     * right, so the second and third arguments land on the bottom and left padding. This replaces
     * the body padding the constructor set.
     */
    public void setPadding(int top, int right, int bottom, int left) {
        this.container.getAllStyles().setPadding(top, right, bottom, left);
    }
        
    /**
     * Clears the slot first so it holds a single component, then revalidates this whole view to
     * account for the new size.
     */
    public void setTopLeft(Component component) {
        topLeft.removeAll();
        topLeft.add(BorderLayout.CENTER, component);
        revalidate();
    }

    /**
     * Returns the slot's first child. setTopLeft must have run before this, because the slot is
     * empty until then and has no child at index 0.
     */
    public Component getTopLeft() {
        return topLeft.getComponentAt(0);
    }

    /**
     * Same as setTopLeft for the right-hand corner.
     */
    public void setTopRight(Component component) {
        topRight.removeAll();
        topRight.add(BorderLayout.CENTER, component);
        revalidate();
    }

    /**
     * Hides the whole totals row, including the large amount due and any QR code; the button row
     * above it stays visible.
     */
    public void hideSummary() {
        this.summaryContainer.setHidden(true);
    }
    
    /**
     * Removes the default buttons from the button row, then points the table's scrollable at the
     * new ones. The new buttons are not added to this view, so the caller must place them.
     */
    public void setScrollButtons(SelnotoButton up, SelnotoButton down) {
        removeScrollButtons();
        table.getSelnotoScrollable().setScrollUp(up);
        table.getSelnotoScrollable().setScrollDown(down);        
    }
            
    /**
     * The west and east entries are the FlowLayout wrappers made in the constructor, so removing
     * them takes the enclosed buttons with them. Missing entries are skipped, which means a second
     * call does nothing.
     */
    public void removeScrollButtons() {
        BorderLayout borderLayout = (BorderLayout)buttonContainer.getLayout();
        Component west = borderLayout.getWest();
        Component east = borderLayout.getEast();
        if(west != null) {
            west.remove();
        }
        if(east != null) {
            east.remove();
        }
    }

    /**
     * Swaps the center of the button row, removing any earlier component so only one is there.
     */
    public void setButtons(Component component) {
        Component center = ((BorderLayout)buttonContainer.getLayout()).getCenter();
        if(center != null) {
            center.remove();
        }
        buttonContainer.add(BorderLayout.CENTER, component);
        buttonContainer.revalidate();
    }

    /**
     * Keeps a single listener on the title: any previous listener is removed before the new one is
     * added.
     */
    public void setTitleClickAction(ActionListener listener) {
        if(titleListener != null) {
            orderTitle.removeActionListener(titleListener);
        }
        titleListener = listener;
        orderTitle.addActionListener(titleListener);        
    }
    
    /**
     * Puts the table back in the body's center if a caller moved it elsewhere, and clears any
     * margin it was given there. When it is already in container, nothing changes.
     */
    public void setTable() {
        Container parent = table.getParent();
        if(parent != container) {
            table.remove();
            table.getAllStyles().setMargin(0, 0, 0, 0);
            container.add(BorderLayout.CENTER, table);
        }        
    }
    
    /**
     * Copies the current order into the widgets: title, requested time, customer icon, table rows,
     * order type and totals. With a null order nothing changes. It may be called repeatedly, since
     * fillTable rebuilds every row each time.
     */
    public void refreshForm() {

        if(order != null) {
            
            ArrayList<Selection> selections = order.getSelections();
            ArrayList<Discount> discounts = order.getDiscounts();
            
            // A null or empty name is shown as a single space rather than as empty text.
            if(order.getName() == null || order.getName().isEmpty()) {
                orderTitle.setText(" ");
            } else {
                orderTitle.setText(order.getName());
            }
            // The pattern gives the abbreviated month, the day, a four-digit year and a 12-hour
            // time with seconds and an AM/PM marker, in the default locale. The half-margin above
            // the label is kept only while a date is shown.
            if(order.getRequested() != null) {
                requestedLabel.getAllStyles().setMarginTop(margin / 2);
                requestedLabel.setText(new SimpleDateFormat("MMM d yyyy hh:mm:ss a").format(order.getRequested()));
            } else {
                requestedLabel.getAllStyles().setMarginTop(0);
                requestedLabel.setText("");
            }
            
            // The customer icon takes the title's text colour and is 1.4 times the title font
            // height.
            if(order.hasCustomer()) {
                orderTitle.setIcon(Utilities.getIcon("customer", orderTitle.getStyle().getFgColor(), (int)(orderTitle.getStyle().getFont().getHeight() * 1.4f)));
                orderTitle.repaint();
            } else {
                orderTitle.setIcon(null);
            }
            
            fillTable(selections, discounts);
            
            orderType.setText(order.getTypeLabel() != null ? order.getTypeLabel().toUpperCase() : " ");

            // Only the labels of the current pricing mode are filled; the other mode's labels keep
            // whatever text they had.
            if(dualPricing) {
                subtotalCash.setText(Utilities.formatCurrency(order.getSubTotalCash()));
                discountCash.setText(Utilities.formatCurrency(order.getDiscountCash()));
                taxCash.setText(Utilities.formatCurrency(order.getTaxCash()));
                gratuityCash.setText(Utilities.formatCurrency(order.getGratuityCash()));
                totalCash.setText(Utilities.formatCurrency(order.getTotalCash()));
                
                subtotalCard.setText(Utilities.formatCurrency(order.getSubTotalCredit()));
                discountCard.setText(Utilities.formatCurrency(order.getDiscountCredit()));
                taxCard.setText(Utilities.formatCurrency(order.getTaxCredit()));
                gratuityCard.setText(Utilities.formatCurrency(order.getGratuityCredit()));
                totalCard.setText(Utilities.formatCurrency(order.getTotalCredit()));
                
            } else {            
                subtotal.setText(Utilities.formatCurrency(order.getSubTotal()));
                discount.setText(Utilities.formatCurrency(order.getDiscount()));
                tax.setText(Utilities.formatCurrency(order.getTax()));
                tip.setText(Utilities.formatCurrency(order.getTip()));
                // Refunds negate the paid, gratuity-paid and balance-due amounts before
                // formatting, so a refund balance due of -500 is formatted as 500. Other order
                // types show the amounts as given.
                amountPaid.setText(Utilities.formatCurrency(order.getType() == TYPE_REFUND ? -order.getPaid() : order.getPaid()));
                gratuity.setText(Utilities.formatCurrency(order.getGratuity()));
                total.setText(Utilities.formatCurrency(order.getTotal()));
                gratuityPaid.setText(Utilities.formatCurrency(order.getType() == TYPE_REFUND ? -order.getGratuityPaid() : order.getGratuityPaid()));
                amountDue.setText(Utilities.formatCurrency(order.getType() == TYPE_REFUND ? -order.getBalanceDue() : order.getBalanceDue()));
            }
            
            // The large amount due gets only the formatted balance, with the same refund negation,
            // and is updated only when that display mode is on.
            if(displayInfo.isShowAmountDueOnly()) {
                amountDueLarge.setText(Utilities.formatCurrency(order.getType() == TYPE_REFUND ? -order.getBalanceDue() : order.getBalanceDue()));
            }
            
            // Revalidates only the totals; fillTable revalidates the table itself.
            summary.revalidate();
        }
    }
    
    /**
     * Label helpers: text (or none) in FONT_COLOR with the given font, defaulting to the detail
     * font, and cut off with an ellipsis when too wide.
     */
    private Label getLabel() {
        return getLabel(null);
    }

    private Label getLabel(String text) {
        return getLabel(text, font);
    }

    private Label getLabel(String text, Font font) {
        Label lbl = new Label(text);
        lbl.getAllStyles().setFgColor(Utilities.FONT_COLOR);
        lbl.getAllStyles().setFont(font);
        lbl.setEndsWith3Points(true);
        return lbl;
    }
    
    /**
     * Rebuilds every row from scratch and hands the complete list to table.fillTable. For each
     * selection, the root row comes first, then its rule, complimentary, tax-exemption and loyalty
     * rows, then the comments, preparations, changed ingredients and nested sub-selections from
     * addSubSelections. Discount rows follow all the selections. Child rows are linked to their
     * parent with setParent, which getSelections relies on.
     */
    private void fillTable(ArrayList<Selection> selections, ArrayList<Discount> discounts) {
        // Root count before the refill, compared afterwards to decide whether to scroll.
        int beforeSize = table.getRoots().size();
        ArrayList<Table.RowInfo> rows = new ArrayList<Table.RowInfo>();

        if(selections != null) {
            for(Selection selection : selections) {
                Label qty = getLabel(String.valueOf(selection.getQuantity()));
                Label name = getLabel(selection.getName());
                Label remote = new Label();
                Label hold = getLabel("");
                Label scale = new Label();
                // Exactly one pricing mode gets text: dual pricing fills cash and card and leaves
                // charge empty, otherwise only charge is filled. In dual mode the selection's cash
                // and credit charges are dereferenced, so they must be non-null.
                Label charge = getLabel(dualPricing ? "" : Formatter.formatCurrency(selection.getCharge()));
                Label cash = getLabel(dualPricing ? Formatter.formatCurrency(selection.getChargeCash().longValue()) : "");
                Label card = getLabel(dualPricing ? Formatter.formatCurrency(selection.getChargeCredit().longValue()) : "");
                String seatString = selection.getSeat() != null ? String.valueOf(selection.getSeat()) : "";
                String courseString = selection.getCourse() != null ? String.valueOf(selection.getCourse()) : "";
                Label seat = getLabel(seatString);
                Label course = getLabel(courseString);
                String complimentary = selection.getComplimentary();
                String rule = selection.getRule();
                ArrayList<String> taxExempt = selection.getTaxExempt();
                // Component order must match the COLUMN_ constants.
                Component[] components = new Component[] {qty, name, hold, remote, scale, charge, cash, card, seat, course};
                
                cash.getAllStyles().setAlignment(Component.RIGHT);
                card.getAllStyles().setAlignment(Component.RIGHT);
                charge.getAllStyles().setAlignment(Component.RIGHT);
                
                // The row's id is the selection's remote id, and the selection itself is the row's
                // object; getSelections returns that object.
                Table.RowInfo rowInfo = new Table.RowInfo(components, selection.getRemoteId(), selection);
                
                // a multiplier below -1 means a fraction (1/n); otherwise it is a fixed-point amount scaled by 10000
                if(selection.getMultiplier().intValue() < -1) {
                    // For example, a multiplier of -3 shows as 1/3 followed by the name. A value
                    // of exactly -1 matches neither branch and leaves the name unchanged, as does
                    // the default multiplier.
                    name.setText("1/" + (-selection.getMultiplier().intValue()) + " " + selection.getName());
                } else if(selection.getMultiplier().intValue() >= 0 && selection.getMultiplier().intValue() != Selection.DEFAULT_MULTIPLIER) {
                    // mDecimals is the power of ten of DEFAULT_MULTIPLIER, so the multiplier is
                    // formatted with that many decimals, and the digits beyond decimalPoints are
                    // then cut off the end. If mDecimals were 4 and decimalPoints 2, 15000 would
                    // format with four decimals and lose its last two characters, leaving two
                    // places. The cut assumes decimalPoints is no larger than mDecimals.
                    int mDecimals = (int)(MathUtil.log10(Selection.DEFAULT_MULTIPLIER));
                    String formatted = Formatter.formatDecimalPoints(selection.getMultiplier().intValue(), mDecimals, true);
                    if(mDecimals != decimalPoints) {
                        formatted = formatted.substring(0, formatted.length() - (mDecimals - decimalPoints));
                    } 
                    name.setText(formatted + " " + selection.getName());                        
                }
                                
                // Single-select rows never get a hold marker, and a null hold leaves both the icon
                // and the name unset.
                if(selection.getHold() != null && !selection.isSingleSelect()) {
                    if(selection.getHold()) {
                        hold.setIcon(Utilities.getIcon("stop", Utilities.RED, ICON_SIZE));
                        hold.setName(HOLD);
                    } else {
                        hold.setIcon(Utilities.getIcon("fire", Utilities.ORANGE, ICON_SIZE));
                        hold.setName(FIRE);
                    }
                }
                                
                // Root rows use getAuthRequestIcon; nested sub-selections use their own mapping in
                // addSubSelections.
                if(selection.getAuthRequestStatus() != null) {
                    remote.setIcon(getAuthRequestIcon(selection.getAuthRequestStatus(), ICON_SIZE));
                }
                
                if(selection.isWeighOnly()) {
                    scale.setIcon(Utilities.getIcon("scale", Utilities.ORANGE, ICON_SIZE));
                }
                
                // Colours are hex strings parsed in base 16; for example, FF0000 gives 16711680. A
                // string that is not valid hex makes Integer.parseInt throw NumberFormatException,
                // which stops the refill part way. The same parsing is repeated for every child
                // row below.
                if(selection.getFontColor() != null) {
                    rowInfo.setUnselectedFgColor(Integer.parseInt(selection.getFontColor(), 16));
                }

                if(selection.getBackgroundColor() != null) {
                    rowInfo.setUnselectedBgColor(Integer.parseInt(selection.getBackgroundColor(), 16));
                }

                rowInfo.setSingleSelect(selection.isSingleSelect());
                
                rows.add(rowInfo);
                
                // Rule, complimentary and loyalty rows are text-only rows, indented five spaces in
                // the name column, parented to the item row and tagged with setType. Their ids add
                // a fixed suffix to the remote id so they stay distinct from the item row's id.
                if(rule != null && !rule.isEmpty()) {
                    Label nameRule = new Label("     " + rule);
                    Component[] componentsRule = new Component[] {new Label(""), nameRule, new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label("")};
                    Table.RowInfo rowInfoRule = new Table.RowInfo(componentsRule, selection.getRemoteId() + "-RULE");
                    rowInfoRule.setParent(rowInfo);
                    rowInfoRule.setType("RULE");
                    nameRule.getAllStyles().setFont(font);

                    if(selection.getFontColor() != null) {
                        rowInfoRule.setUnselectedFgColor(Integer.parseInt(selection.getFontColor(), 16));
                    }

                    if(selection.getBackgroundColor() != null) {
                        rowInfoRule.setUnselectedBgColor(Integer.parseInt(selection.getBackgroundColor(), 16));
                    }

                    rows.add(rowInfoRule);
                }
                
                if(complimentary != null && !complimentary.isEmpty()) {
                    Label nameComplimentary = new Label("     " + complimentary);
                    Component[] componentsComplimentary = new Component[] {new Label(""), nameComplimentary, new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label("")};
                    Table.RowInfo rowInfoComplimentary = new Table.RowInfo(componentsComplimentary, selection.getRemoteId() + "-COMP");
                    rowInfoComplimentary.setParent(rowInfo);
                    rowInfoComplimentary.setType("COMPLIMENTARY");
                    nameComplimentary.getAllStyles().setFont(font);

                    if(selection.getFontColor() != null) {
                        rowInfoComplimentary.setUnselectedFgColor(Integer.parseInt(selection.getFontColor(), 16));
                    }

                    if(selection.getBackgroundColor() != null) {
                        rowInfoComplimentary.setUnselectedBgColor(Integer.parseInt(selection.getBackgroundColor(), 16));
                    }
                    
                    rows.add(rowInfoComplimentary);
                }
                                
                // Tax exemption reasons get one row each, except for the two selection types named
                // by class string here. Each id joins the remote id, the reason and -TAX, so two
                // identical reasons would share an id.
                if(taxExempt != null && 
                        !selection.getType().equals("com.selnoto.touchscreen.GiftCardSelection") &&
                        !selection.getType().equals("com.selnoto.touchscreen.DepositSelection")) {
                    for(String reason :  taxExempt) {
                        Label nameTaxExempt = new Label("     " + reason);
                        Component[] componentsTaxExempt = new Component[] {new Label(""), nameTaxExempt, new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label("")};
                        Table.RowInfo rowInfoTaxExempt = new Table.RowInfo(componentsTaxExempt, selection.getRemoteId() + reason + "-TAX");
                        rowInfoTaxExempt.setParent(rowInfo);
                        rowInfoTaxExempt.setType("TAX_EXEMPTION");
                        nameTaxExempt.getAllStyles().setFont(font);

                        if(selection.getFontColor() != null) {
                            rowInfoTaxExempt.setUnselectedFgColor(Integer.parseInt(selection.getFontColor(), 16));
                        }

                        if(selection.getBackgroundColor() != null) {
                            rowInfoTaxExempt.setUnselectedBgColor(Integer.parseInt(selection.getBackgroundColor(), 16));
                        }

                        rows.add(rowInfoTaxExempt);
                    }
                }                

                // This row's id embeds the localized caption, so it differs between languages.
                if(selection.isLoyaltyRedemption()) {
                    Label nameRule = new Label("     " + ResourceBundle.getInstance().getString("LOYALTY_REDEMPTION"));
                    Component[] componentsRule = new Component[] {new Label(""), nameRule, new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label("")};
                    Table.RowInfo rowInfoRule = new Table.RowInfo(componentsRule, selection.getRemoteId() + "-" + ResourceBundle.getInstance().getString("LOYALTY_REDEMPTION"));
                    rowInfoRule.setParent(rowInfo);
                    rowInfoRule.setType("LOYALTY_REDEMPTION");
                    nameRule.getAllStyles().setFont(font);

                    if(selection.getFontColor() != null) {
                        rowInfoRule.setUnselectedFgColor(Integer.parseInt(selection.getFontColor(), 16));
                    }

                    if(selection.getBackgroundColor() != null) {
                        rowInfoRule.setUnselectedBgColor(Integer.parseInt(selection.getBackgroundColor(), 16));
                    }

                    rows.add(rowInfoRule);
                }

                // The selection is passed as both the top item and the current parent, starting
                // the recursion at depth one with a five-space prefix.
                addSubSelections(rowInfo, selection, selection, "     ", rows);
            }
        }
        
        // Each discount becomes one single-select root row of type DISCOUNT with no parent, so
        // getSelections skips it. In dual pricing its charge appears in the COLUMN_CASH and
        // COLUMN_CARD cells and the COLUMN_CHARGE cell is empty; otherwise only the COLUMN_CHARGE
        // cell shows it.
        if(discounts != null) {
            for(Discount d : discounts) {
                Label nameLabel = new Label(d.getName());
                Label cashLabel = new Label(dualPricing ? "" : Formatter.formatCurrency(d.getCharge()));
                Label cardLabel = new Label(dualPricing ? Formatter.formatCurrency(d.getCharge()) : "");
                Label totalLabel = new Label(dualPricing ? Formatter.formatCurrency(d.getCharge()) : "");
                Component[] components = new Component[] {new Label(""), nameLabel, new Label(""), new Label(""), new Label(""), cashLabel, cardLabel, totalLabel, new Label(""), new Label("")};

                nameLabel.getAllStyles().setFont(font);
                cardLabel.getAllStyles().setFont(font);
                totalLabel.getAllStyles().setFont(font);
                cashLabel.getAllStyles().setFont(font);
                
                Table.RowInfo rowInfo = new Table.RowInfo(components, d.getRemoteId() + "-DISCOUNT", d);
                rowInfo.setType("DISCOUNT");
                rowInfo.setSingleSelect(true);

                if(d.getFontColor() != null) {
                    rowInfo.setUnselectedFgColor(Integer.parseInt(d.getFontColor(), 16));
                }

                if(d.getBackgroundColor() != null) {
                    rowInfo.setUnselectedBgColor(Integer.parseInt(d.getBackgroundColor(), 16));
                }
                
                rows.add(rowInfo);
            }
        }
                
        // Smooth scrolling is switched off around the jump so it lands at once, then switched back
        // on. The table jumps only when the root count grew: 3 roots before and 4 after scrolls to
        // the bottom, while an unchanged or smaller count keeps the current position.
        table.fillTable(rows);
        table.revalidate();
        table.getSelnotoScrollable().setSmoothScrolling(false);
        if(beforeSize + 1 <= table.getRoots().size()) {
            table.getSelnotoScrollable().scrollToBottom();
        }
        table.getSelnotoScrollable().setSmoothScrolling(true);
    }
    
    /**
     * Concatenates row ids from the given row up through its ancestors, stopping at the first row
     * that is null or whose object is not a Selection. For example, a sub-selection row R1-S2
     * under root R1 yields R1-S2R1, and a preparation with id 7 under that sub-selection then gets
     * the id R1-S2R1-7. The result is empty when the starting row's object is not a Selection.
     */
    private String getUniqueId(Table.RowInfo rowInfo) {
        String uniqueId = "";
        while(true) {
            if(rowInfo == null || !(rowInfo.getObject() instanceof Selection)) {
                break;
            }
            uniqueId += rowInfo.getId();
            rowInfo = rowInfo.getParentRow();
        }
        return uniqueId;
    }
    
    /**
     * Adds child rows for parent in this order: comment lines, preparations, changed ingredients,
     * then each sub-selection followed at once by its own children, recursing with five more
     * spaces of prefix per level. rowInfo is the row the new rows attach to, and the selection
     * argument is passed down unchanged. Preparation, ingredient and sub-selection ids come from
     * getUniqueId of rowInfo, so the same item under different parents gets different ids.
     */
    private void addSubSelections(Table.RowInfo rowInfo, Selection selection, Selection parent, String prefix, ArrayList<Table.RowInfo> rows) {
        // Comment rows are added only when getComment is non-empty. There is then one row per
        // entry of getComments, with ids numbered from 0.
        if(parent.getComment() != null && !parent.getComment().isEmpty()) {
            List comments = parent.getComments();
            for(int i = 0; i < comments.size(); i++) {
                Label nameLabel = new Label(prefix + comments.get(i));

                Component[] components = new Component[] {new Label(""), nameLabel, new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label("")};

                Table.RowInfo rowInfoComment = new Table.RowInfo(components, parent.getRemoteId() + "-COMMENT-" + i);

                nameLabel.getAllStyles().setFont(font);

                rowInfoComment.setParent(rowInfo);
                rowInfoComment.setType("COMMENT");
                
                if(parent.getFontColor() != null) {
                    rowInfoComment.setUnselectedFgColor(Integer.parseInt(parent.getFontColor(), 16));
                }

                if(parent.getBackgroundColor() != null) {
                    rowInfoComment.setUnselectedBgColor(Integer.parseInt(parent.getBackgroundColor(), 16));
                }

                rows.add(rowInfoComment);
            }
        }

        if(parent.getPreparations() != null) {
            for(Preparation p : parent.getPreparations()) {
                // Dual pricing shows the cash and credit charges separated by a comma, otherwise
                // the single charge. The parentheses appear only when getCharge is above zero,
                // even in dual mode.
                String label = dualPricing ? Formatter.formatCurrency(p.getChargeCash().longValue()) + ", " + Formatter.formatCurrency(p.getChargeCredit().longValue()) : Formatter.formatCurrency(p.getCharge().longValue());
                Label preplabel = new Label(prefix + p.getName() + (p.getCharge().longValue() > 0 ? " (" + label + ")" : ""));
                String uniqueId = getUniqueId(rowInfo);
                
                Component[] components = new Component[] {new Label(""), preplabel, new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label("")};

                preplabel.getAllStyles().setFont(font);
                preplabel.getAllStyles().setFgColor(Utilities.FONT_COLOR);

                Table.RowInfo rowInfoPreparation = new Table.RowInfo(components, uniqueId + "-" + Long.toString(p.getId()), p);
                rowInfoPreparation.setParent(rowInfo);

                if(parent.getFontColor() != null) {
                    rowInfoPreparation.setUnselectedFgColor(Integer.parseInt(parent.getFontColor(), 16));
                }

                if(parent.getBackgroundColor() != null) {
                    rowInfoPreparation.setUnselectedBgColor(Integer.parseInt(parent.getBackgroundColor(), 16));
                }

                rows.add(rowInfoPreparation);
            }
        }
        
        if(parent.getChangedIngredients() != null) {
            for(ChangedIngredient i : parent.getChangedIngredients()) {
                // Ingredient text is the cash and credit names joined by a comma in dual pricing,
                // otherwise the single name; no price is added.
                String label = dualPricing ? i.getNameCash() + ", " + i.getNameCredit() : i.getName();
                Label lbl = new Label(prefix + label);
                String uniqueId = getUniqueId(rowInfo);
                
                Component[] components = new Component[] {new Label(""), lbl, new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label("")};

                lbl.getAllStyles().setFont(font);
                lbl.getAllStyles().setFgColor(Utilities.FONT_COLOR);

                Table.RowInfo rowInfoIngredient = new Table.RowInfo(components, uniqueId + "-" + Long.toString(i.getId()), i);
                rowInfoIngredient.setParent(rowInfo);

                if(parent.getFontColor() != null) {
                    rowInfoIngredient.setUnselectedFgColor(Integer.parseInt(parent.getFontColor(), 16));
                }

                if(parent.getBackgroundColor() != null) {
                    rowInfoIngredient.setUnselectedBgColor(Integer.parseInt(parent.getBackgroundColor(), 16));
                }
                rows.add(rowInfoIngredient);
            }
        }

        // A sub-selection's name gains a quantity prefix when the quantity is above one, and a
        // price suffix when any charge is positive. For quantity 2, name Fries and charge 150, the
        // single-price text is 2 - Fries followed by the formatted 150 in parentheses.
        if(parent.getSelections() != null) {
            for(Selection sub : parent.getSelections()) {
                String name = sub.getName();
                String uniqueId = getUniqueId(rowInfo);
                Label holdLabel = new Label();
                Label statusLabel = new Label();

                if(sub.getQuantity() > 1) {
                    name = sub.getQuantity() + " - " + name;
                }

                if(dualPricing) {
                    if(sub.getChargeCash() > 0 || sub.getChargeCredit() > 0) {
                        name += " (" + Formatter.formatCurrency(sub.getChargeCash()) + ", " + Formatter.formatCurrency(sub.getChargeCredit()) + ")";
                    }
                } else {
                    if(sub.getCharge() > 0) {
                        name += " (" + Formatter.formatCurrency(sub.getCharge()) + ")";
                    }
                }
                
                if(sub.getHold() != null && !sub.isSingleSelect()) {
                    if(sub.getHold()) {
                        holdLabel.setIcon(Utilities.getIcon("stop", Utilities.RED, ICON_SIZE));
                        holdLabel.setName(HOLD);
                    } else {
                        holdLabel.setIcon(Utilities.getIcon("fire", Utilities.ORANGE, ICON_SIZE));
                        holdLabel.setName(FIRE);
                    }
                }

                // These icons differ from getAuthRequestIcon: approved shows a green arrow-up and
                // declined a red arrow-down instead of ok and cancel. Pending and unknown values
                // map the same way.
                if(sub.getAuthRequestStatus() != null) {
                    switch(sub.getAuthRequestStatus()) {
                        case Order.STATUS_PENDING:
                            statusLabel.setIcon(Utilities.getIcon("remote", Utilities.RED, ICON_SIZE));
                            break;
                        case Order.STATUS_APPROVED:
                            statusLabel.setIcon(Utilities.getIcon("arrow-up", Utilities.GREEN, ICON_SIZE));
                            break;
                        case Order.STATUS_DECLINED:
                            statusLabel.setIcon(Utilities.getIcon("arrow-down", Utilities.RED, ICON_SIZE));
                            break;
                        default:
                            statusLabel.setIcon(Utilities.getIcon("system-status", Utilities.RED, ICON_SIZE));
                    }
                }
                                
                // The hold and status labels fill the COLUMN_HOLD and COLUMN_REMOTE cells. Unlike
                // the other child rows, the name cell comes from getLabel, so it is coloured
                // FONT_COLOR and cut off with an ellipsis.
                Component[] components = new Component[] {new Label(""), getLabel(prefix + name), holdLabel, statusLabel, new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label(""), new Label("")};

                Table.RowInfo rowInfoSub = new Table.RowInfo(components, uniqueId + "-" + sub.getRemoteId(), sub);

                rowInfoSub.setParent(rowInfo);

                if(sub.getFontColor() != null) {
                    rowInfoSub.setUnselectedFgColor(Integer.parseInt(sub.getFontColor(), 16));
                }

                if(sub.getBackgroundColor() != null) {
                    rowInfoSub.setUnselectedBgColor(Integer.parseInt(sub.getBackgroundColor(), 16));
                }

                rows.add(rowInfoSub);
                // Recurses with the sub-selection as both the parent data and, through its new
                // row, the parent row, so its children nest one level deeper.
                addSubSelections(rowInfoSub, selection, sub, prefix + "     ",  rows);
            }
        }
    }
    
    /**
     * Builds a two-column summary, with cash on the left and card on the right. Each column has an
     * underlined header, then subtotal, gratuity when useGratuity is on, discount, tax, a divider
     * and a total line. Captions use the light font and values the bold font, except on the total
     * lines, where the caption is bold and the value light.
     */
    private void createDualPricingSummary() {
        Divider divider = new Divider(true);

        Font metaFont = Utilities.font(displayInfo.getTotalsFontSize(), "MainLight");
        Font boldMetaFont = Utilities.font(displayInfo.getTotalsFontSize(), "MainBold");
        
        // One eighth of the bold font height, used as a spacing unit. A height of 32 gives 4, so
        // the divider gets 32 above and 120 below; because of integer division, a height of 30
        // gives 3.
        int padding = boldMetaFont.getHeight() / 8;

        Label cashLabel = getLabel();
        Label cashSubTotalLabel = getLabel(ResourceBundle.getInstance().getString("SUB_TOTAL"), metaFont);
        Label cashDiscountLabel = getLabel(ResourceBundle.getInstance().getString("DISCOUNT"), metaFont);
        Label gratuityLabel = getLabel(ResourceBundle.getInstance().getString("GRATUITY"), metaFont);
        Label taxLabel = getLabel(ResourceBundle.getInstance().getString("TAX"), metaFont);
        Label cashTotalLabel = getLabel();
        Label cardLabel = getLabel();
        Label cardSubTotalLabel = getLabel(ResourceBundle.getInstance().getString("SUB_TOTAL"));
        Label cardDiscountLabel = getLabel(ResourceBundle.getInstance().getString("DISCOUNT"));
        Label cardGratuityLabel = getLabel(ResourceBundle.getInstance().getString("GRATUITY"));
        Label cardTaxLabel = getLabel(ResourceBundle.getInstance().getString("TAX"));
        Label cardTotalLabel = getLabel();
        
        Container leftContainer = new Container(BoxLayout.y());
        Container leftSubTotal = new Container(new BorderLayout());
        Container leftDiscount = new Container(new BorderLayout());
        Container leftGratuity = new Container(new BorderLayout());
        Container leftTax = new Container(new BorderLayout());
        Container leftTotal = new Container(BoxLayout.xCenter());
        Container rightContainer = new Container(BoxLayout.y());
        Container rightSubTotal = new Container(new BorderLayout());
        Container rightDiscount = new Container(new BorderLayout());
        Container rightGratuity = new Container(new BorderLayout());
        Container rightTax = new Container(new BorderLayout());
        Container rightTotal = new Container(BoxLayout.xCenter());
        
        // Custom dual-pricing labels are upper-cased to replace the CASH and CARD captions and are
        // wrapped into the total caption as TOTAL (label): . Without them, the localized
        // CASH_TOTAL and CARD_TOTAL strings are used.
        if(displayInfo.getDpLabelCash() != null) {
            String dpLabelCash = displayInfo.getDpLabelCash().toUpperCase();
            cashLabel.setText(dpLabelCash);
            cashTotalLabel.setText(ResourceBundle.getInstance().getString("TOTAL") + " (" + dpLabelCash + "): ");
        } else {
            cashLabel.setText(ResourceBundle.getInstance().getString("CASH").toUpperCase());
            cashTotalLabel.setText(ResourceBundle.getInstance().getString("CASH_TOTAL").toUpperCase() + ": ");
        }
        
        if(displayInfo.getDpLabelCard() != null) {
            String dpLabelCard = displayInfo.getDpLabelCard().toUpperCase();
            cardLabel.setText(dpLabelCard);
            cardTotalLabel.setText(ResourceBundle.getInstance().getString("TOTAL") + " (" + dpLabelCard + "): ");
        } else {
            cardLabel.setText(ResourceBundle.getInstance().getString("CARD").toUpperCase());      
            cardTotalLabel.setText(ResourceBundle.getInstance().getString("CARD_TOTAL").toUpperCase() + ": ");
        }

        divider.getAllStyles().setMarginTop(padding * 8);
        divider.getAllStyles().setMarginBottom(padding * 30);
        
        cashLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        cashLabel.getAllStyles().setFont(boldMetaFont);
        cashLabel.getAllStyles().setBorder(Border.createUnderlineBorder(1, Utilities.SLATE_GREY));

        cardLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        cardLabel.getAllStyles().setFont(boldMetaFont);
        cardLabel.getAllStyles().setBorder(Border.createUnderlineBorder(1, Utilities.SLATE_GREY));

        subtotalCash.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        discountCash.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        gratuityCash.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        taxCash.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        totalCash.getAllStyles().setFgColor(Utilities.SLATE_GREY);

        cashSubTotalLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        cashDiscountLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        gratuityLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        taxLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        cashTotalLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);

        subtotalCard.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        discountCard.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        gratuityCard.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        taxCard.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        totalCard.getAllStyles().setFgColor(Utilities.SLATE_GREY);

        cardSubTotalLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        cardDiscountLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        cardGratuityLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        cardTaxLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        cardTotalLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);

        subtotalCash.getAllStyles().setFont(boldMetaFont);
        discountCash.getAllStyles().setFont(boldMetaFont);
        gratuityCash.getAllStyles().setFont(boldMetaFont);
        taxCash.getAllStyles().setFont(boldMetaFont);
        totalCash.getAllStyles().setFont(metaFont);

        cashSubTotalLabel.getAllStyles().setFont(metaFont);
        cashDiscountLabel.getAllStyles().setFont(metaFont);
        gratuityLabel.getAllStyles().setFont(metaFont);
        taxLabel.getAllStyles().setFont(metaFont);
        cashTotalLabel.getAllStyles().setFont(boldMetaFont);

        subtotalCard.getAllStyles().setFont(boldMetaFont);
        discountCard.getAllStyles().setFont(boldMetaFont);
        gratuityCard.getAllStyles().setFont(boldMetaFont);
        taxCard.getAllStyles().setFont(boldMetaFont);
        totalCard.getAllStyles().setFont(metaFont);

        cardSubTotalLabel.getAllStyles().setFont(metaFont);
        cardDiscountLabel.getAllStyles().setFont(metaFont);
        cardGratuityLabel.getAllStyles().setFont(metaFont);
        cardTaxLabel.getAllStyles().setFont(metaFont);
        cardTotalLabel.getAllStyles().setFont(boldMetaFont);
        
        subtotal.getAllStyles().setMargin(padding, padding, 0, 0);
        discount.getAllStyles().setMargin(padding, padding, 0, 0);
        gratuity.getAllStyles().setMargin(padding, padding, 0, 0);
        tax.getAllStyles().setMargin(padding, padding, 0, 0);
        total.getAllStyles().setMargin(padding, padding, 0, 0);

        // The divider and the two-column grid are both added to summary, whose LayeredLayout draws
        // them over the same area.
        summary.addAll(BoxLayout.encloseXCenter(divider),
                GridLayout.encloseIn(2,  leftContainer, rightContainer));

        leftContainer.getAllStyles().setMarginRight(margin * 2);
        rightContainer.getAllStyles().setMarginLeft(margin * 2);
        
        leftContainer.add(BoxLayout.encloseXCenter(cashLabel));
        leftContainer.add(leftSubTotal);
        rightContainer.add(BoxLayout.encloseXCenter(cardLabel));
        rightContainer.add(rightSubTotal);
        
        // The gratuity rows sit between subtotal and discount in both columns, so the two columns
        // keep equal row counts.
        if(displayInfo.useGratuity()) {
            leftContainer.add(leftGratuity);
            rightContainer.add(rightGratuity);
        }
        
        leftContainer.add(leftDiscount);
        leftContainer.add(leftTax);
        leftContainer.add(new Divider());
        leftContainer.add(leftTotal);
        rightContainer.add(rightDiscount);
        rightContainer.add(rightTax);
        rightContainer.add(new Divider());
        rightContainer.add(rightTotal);
        
        leftSubTotal.add(BorderLayout.WEST, cashSubTotalLabel);
        leftSubTotal.add(BorderLayout.EAST, subtotalCash);

        leftGratuity.add(BorderLayout.WEST, gratuityLabel);
        leftGratuity.add(BorderLayout.EAST, gratuityCash);

        leftDiscount.add(BorderLayout.WEST, cashDiscountLabel);
        leftDiscount.add(BorderLayout.EAST, discountCash);

        leftTax.add(BorderLayout.WEST, taxLabel);
        leftTax.add(BorderLayout.EAST, taxCash);

        leftTotal.addAll(cashTotalLabel, totalCash);
                
        rightSubTotal.add(BorderLayout.WEST, cardSubTotalLabel);
        rightSubTotal.add(BorderLayout.EAST, subtotalCard);

        rightGratuity.add(BorderLayout.WEST, cardGratuityLabel);
        rightGratuity.add(BorderLayout.EAST, gratuityCard);

        rightDiscount.add(BorderLayout.WEST, cardDiscountLabel);
        rightDiscount.add(BorderLayout.EAST, discountCard);

        rightTax.add(BorderLayout.WEST, cardTaxLabel);
        rightTax.add(BorderLayout.EAST, taxCard);

        rightTotal.addAll(cardTotalLabel, totalCard);

        // In amount-due-only mode the summary is built but never added, and summaryContainer shows
        // the large red amount due instead. refreshForm still fills the summary labels.
        if(displayInfo.isShowAmountDueOnly()) {
            Container amountDueContainer = new Container(new BorderLayout(BorderLayout.CENTER_BEHAVIOR_CENTER_ABSOLUTE));
            amountDueLarge.getAllStyles().setFont(Utilities.font(displayInfo.getLargeFontSize(), "MainBold"));
            amountDueLarge.getAllStyles().setFgColor(Utilities.RED);
            amountDueContainer.add(BorderLayout.CENTER, amountDueLarge);
            summaryContainer.add(BorderLayout.CENTER, amountDueContainer);
        } else {
            summaryContainer.add(BorderLayout.CENTER, summary);
        }
    }
    
    /**
     * Builds the single-price summary as a two-column grid: subtotal, discount and tip on the
     * left; type, tax and amount paid on the right; then the total and amount due lines. Total is
     * green and amount due red, with both caption and value bold.
     */
    private void createSummary() {
        Divider divider = new Divider(true);

        Font metaFont = Utilities.font(displayInfo.getTotalsFontSize(), "MainLight");
        Font boldMetaFont = Utilities.font(displayInfo.getTotalsFontSize(), "MainBold");
        
        int padding = boldMetaFont.getHeight() / 8;

        Label subtotalLabel = new Label(ResourceBundle.getInstance().getString("SUB_TOTAL"));
        Label discountLabel = new Label(ResourceBundle.getInstance().getString("DISCOUNT"));
        Label tipLabel = new Label(ResourceBundle.getInstance().getString("TIP"));
        Label gratuityLabel = new Label(ResourceBundle.getInstance().getString("GRATUITY"));
        Label gratuityPaidLabel = new Label(ResourceBundle.getInstance().getString("GRATUITY_PAID"));
        Label typeLabel = new Label(ResourceBundle.getInstance().getString("TYPE"));
        Label taxLabel = new Label(ResourceBundle.getInstance().getString("TAX"));
        Label amountPaidLabel = new Label(ResourceBundle.getInstance().getString("AMOUNT_PAID_SHORT"));
        Label totalLabel = new Label(ResourceBundle.getInstance().getString("TOTAL").toUpperCase());
        Label amountDueLabel = new Label(ResourceBundle.getInstance().getString("AMOUNT_DUE_SHORT").toUpperCase());
        
        Container leftContainer = new Container(BoxLayout.y());
        Container rightContainer = new Container(BoxLayout.y());
        Container leftSubTotal = new Container(new BorderLayout());
        Container leftDiscount = new Container(new BorderLayout());
        Container leftTip = new Container(new BorderLayout());
        Container leftGratuity = new Container(new BorderLayout());
        Container leftGratuityPaid = new Container(new BorderLayout());
        Container rightType = new Container(new BorderLayout());
        Container rightTax = new Container(new BorderLayout());
        Container rightAmountPaid = new Container(new BorderLayout());
        Container leftTotal = new Container(new BorderLayout());
        Container rightAmountDue = new Container(new BorderLayout());

        subtotalLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        discountLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        tipLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        gratuityLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        gratuityPaidLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        typeLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        taxLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        amountPaidLabel.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        totalLabel.getAllStyles().setFgColor(Utilities.GREEN);
        amountDueLabel.getAllStyles().setFgColor(Utilities.RED);
        
        subtotal.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        discount.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        tip.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        gratuity.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        gratuityPaid.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        orderType.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        tax.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        amountPaid.getAllStyles().setFgColor(Utilities.SLATE_GREY);
        total.getAllStyles().setFgColor(Utilities.GREEN);
        amountDue.getAllStyles().setFgColor(Utilities.RED);

        subtotal.getAllStyles().setFont(boldMetaFont);
        discount.getAllStyles().setFont(boldMetaFont);
        tip.getAllStyles().setFont(boldMetaFont);
        gratuity.getAllStyles().setFont(boldMetaFont);
        gratuityPaid.getAllStyles().setFont(boldMetaFont);
        orderType.getAllStyles().setFont(boldMetaFont);
        tax.getAllStyles().setFont(boldMetaFont);
        amountPaid.getAllStyles().setFont(boldMetaFont);
        total.getAllStyles().setFont(boldMetaFont);
        amountDue.getAllStyles().setFont(boldMetaFont);
                
        subtotalLabel.getAllStyles().setFont(metaFont);
        discountLabel.getAllStyles().setFont(metaFont);
        tipLabel.getAllStyles().setFont(metaFont);
        gratuityLabel.getAllStyles().setFont(metaFont);
        gratuityPaidLabel.getAllStyles().setFont(metaFont);
        typeLabel.getAllStyles().setFont(metaFont);
        taxLabel.getAllStyles().setFont(metaFont);
        amountPaidLabel.getAllStyles().setFont(metaFont);
        totalLabel.getAllStyles().setFont(boldMetaFont);
        amountDueLabel.getAllStyles().setFont(boldMetaFont);

        // Style.setMargin order is top, bottom, left, right, so each value label gets one spacing
        // unit above and below and no side margin.
        subtotal.getAllStyles().setMargin(padding, padding, 0, 0);
        discount.getAllStyles().setMargin(padding, padding, 0, 0);
        tip.getAllStyles().setMargin(padding, padding, 0, 0);
        gratuity.getAllStyles().setMargin(padding, padding, 0, 0);
        gratuityPaid.getAllStyles().setMargin(padding, padding, 0, 0);
        orderType.getAllStyles().setMargin(padding, padding, 0, 0);
        tax.getAllStyles().setMargin(padding, padding, 0, 0);
        amountPaid.getAllStyles().setMargin(padding, padding, 0, 0);
        total.getAllStyles().setMargin(padding, padding, 0, 0);
        amountDue.getAllStyles().setMargin(padding, padding, 0, 0);

        summary.addAll(BoxLayout.encloseXCenter(divider),
                GridLayout.encloseIn(2,  leftContainer, rightContainer));

        leftContainer.getAllStyles().setMarginRight(margin * 2);
        rightContainer.getAllStyles().setMarginLeft(margin * 2);
        
        leftContainer.add(leftSubTotal);
        leftContainer.add(leftDiscount);
        leftContainer.add(leftTip);
        rightContainer.add(rightType);
        rightContainer.add(rightTax);
        rightContainer.add(rightAmountPaid);
                
        // With gratuity, the left column gains gratuity and gratuity paid, and the total moves to
        // the right column above amount due, giving five rows on each side. Without gratuity, the
        // total stays on the left under tip and amount due goes on the right under amount paid,
        // giving four rows on each side.
        if(displayInfo.useGratuity()) {
            leftContainer.add(leftGratuity);
            leftContainer.add(leftGratuityPaid);
            rightContainer.add(leftTotal);
            rightContainer.add(rightAmountDue);
        } else {
            leftContainer.add(leftTotal);
            rightContainer.add(rightAmountDue);
        }
                
        leftSubTotal.add(BorderLayout.WEST, subtotalLabel);
        leftSubTotal.add(BorderLayout.EAST, subtotal);

        leftDiscount.add(BorderLayout.WEST, discountLabel);
        leftDiscount.add(BorderLayout.EAST, discount);

        leftTip.add(BorderLayout.WEST, tipLabel);
        leftTip.add(BorderLayout.EAST, tip);

        rightType.add(BorderLayout.WEST, typeLabel);
        rightType.add(BorderLayout.EAST, orderType);

        rightTax.add(BorderLayout.WEST, taxLabel);
        rightTax.add(BorderLayout.EAST, tax);

        rightAmountPaid.add(BorderLayout.WEST, amountPaidLabel);
        rightAmountPaid.add(BorderLayout.EAST, amountPaid);

        leftGratuity.add(BorderLayout.WEST, gratuityLabel);
        leftGratuity.add(BorderLayout.EAST, gratuity);

        leftGratuityPaid.add(BorderLayout.WEST, gratuityPaidLabel);
        leftGratuityPaid.add(BorderLayout.EAST, gratuityPaid);

        leftTotal.add(BorderLayout.WEST, totalLabel);
        leftTotal.add(BorderLayout.EAST, total);

        rightAmountDue.add(BorderLayout.WEST, amountDueLabel);
        rightAmountDue.add(BorderLayout.EAST, amountDue);
        
        // Same choice as in the dual-price summary: either the large red amount due or the grid
        // goes into the center of the totals row.
        if(displayInfo.isShowAmountDueOnly()) {
            Container amountDueContainer = new Container(new BorderLayout(BorderLayout.CENTER_BEHAVIOR_CENTER_ABSOLUTE));
            amountDueLarge.getAllStyles().setFont(Utilities.font(displayInfo.getLargeFontSize(), "MainBold"));
            amountDueLarge.getAllStyles().setFgColor(Utilities.RED);
            amountDueContainer.add(BorderLayout.CENTER, amountDueLarge);
            summaryContainer.add(BorderLayout.CENTER, amountDueContainer);
        } else {
            summaryContainer.add(BorderLayout.CENTER, summary);
        }
    }

    /**
     * Returns five spaces per level, the same step addSubSelections adds per depth. A level of
     * zero or less gives an empty string.
     */
    public String indent(int level) {
        StringBuilder b = new StringBuilder();
        for(int i = 0; i < level; i++) {
            b.append("     ");
        }
        return b.toString();
    }
    
    @Override
    protected void initComponent() {
        super.initComponent();
        // The first refresh waits until the component is initialised. firstInit stops later
        // re-initialisations, such as removing and adding the view again, from refilling it, so
        // any update after that needs setOrder or refreshForm.
        if(firstInit) {
            firstInit = false;
            refreshForm();
        }
    }
       
    /**
     * Hides both receipt edges and clears the margins above the totals and the button row, leaving
     * a plain panel.
     */
    public void hideReceipt() {
        this.bottom.setHidden(true);
        this.summary.getAllStyles().setMargin(0, 0, 0, 0);
        this.buttonContainer.getAllStyles().setMargin(0, 0, 0, 0);
        this.top.setHidden(true);
    }
    
    public int getOrderWidth() {
        return width;
    }

    /**
     * Resizes the table with the same six-margin deduction as the constructor. The width field,
     * and so getOrderWidth, keeps the constructor's value.
     */
    public void setOrderWidth(int width) {
        width = width - (margin * 6);
        table.setTableWidth(width);
    }
 
    public Table getTable() {
        return table;
    }

    /**
     * Returns the distinct top-level items behind the selected rows. Each selected row is walked
     * up its parents while the parent's object is a Selection, so a selected comment, preparation
     * or nested sub-selection maps to its root item. Discount rows have no parent and a Discount
     * object, so they are dropped. Duplicates are removed with contains, which compares with
     * equals, and items keep the order in which they are first reached.
     */
    public ArrayList<Selection> getSelections() {
        ArrayList<Selection> selections = new ArrayList<Selection>();
        ArrayList<Table.RowInfo> rowInfoList = table.getSelectedRows();
        for(Table.RowInfo rowInfo : rowInfoList) {
            Table.RowInfo parent = rowInfo.getParentRow();
            Table.RowInfo topParent = rowInfo;
            // Stops at the first ancestor that is missing or not a Selection; the last Selection
            // row reached becomes the top parent.
            while(true) {
                if(parent != null && parent.getObject() != null && parent.getObject() instanceof Selection) {
                    topParent = parent;
                    parent = parent.getParentRow();
                } else {
                    break;
                }
            }    
            Object object = topParent.getObject();
            if(object != null) {
                if(object instanceof Selection) {
                    Selection selection = (Selection)object;
                    if(!selections.contains(selection)) {
                        selections.add(selection);
                    }
                }
            }            
        }
        return selections;        
    }

    /**
     * Uses the same upward walk as getSelections, but over every row from getRows, and returns the
     * top rows themselves. Each top row appears once, in the order it is first reached, and
     * discount rows are excluded.
     */
    public ArrayList<Table.RowInfo> getSelectionRows() {
        ArrayList<Table.RowInfo> rows = new ArrayList<Table.RowInfo>();
        ArrayList<Table.RowInfo> rowInfoList = table.getRows();
        for(Table.RowInfo rowInfo : rowInfoList) {
            Table.RowInfo parent = rowInfo.getParentRow();
            Table.RowInfo topParent = rowInfo;
            while(true) {
                if(parent != null && parent.getObject() != null && parent.getObject() instanceof Selection) {
                    topParent = parent;
                    parent = parent.getParentRow();
                } else {
                    break;
                }
            }    
            Object object = topParent.getObject();
            if(object != null) {
                if(object instanceof Selection) {
                    if(!rows.contains(topParent)) {
                        rows.add(topParent);
                    }
                }
            }            
        }
        return rows;        
    }

    /**
     * Maps an authorization status to an icon at the given pixel size: pending gives a red remote
     * icon, approved a green ok, declined a red cancel, and anything else a red system-status
     * icon. It is static, so it needs no instance.
     */
    public static Image getAuthRequestIcon(int status, int size) {
        switch(status) {
            case Order.STATUS_PENDING:
                return Utilities.getIcon("remote", Utilities.RED, size);
            case Order.STATUS_APPROVED:
                return Utilities.getIcon("ok", Utilities.GREEN, size);
            case Order.STATUS_DECLINED:
                return Utilities.getIcon("cancel", Utilities.RED, size);
            default:
                return Utilities.getIcon("system-status", Utilities.RED, size);
        }    
    }
}
