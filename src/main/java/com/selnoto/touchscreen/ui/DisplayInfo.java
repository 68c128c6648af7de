/*
 * Carries display settings for a screen (labels, locale, QR code content and height, background
 * colour, font sizes, minimum button height, view flags and up to five Quadrant regions) and
 * converts them to and from a map through MappingFactory. read and write use the same keys, so a
 * map written here reads back into the same values. Scalar fields go through MappingFactory's
 * getters and put, while each region is a nested map: read builds it into a Quadrant with
 * mf.create, and write asks the Quadrant for its own map. A null region is left out of the written
 * map, and a region missing on read leaves the field as it was.
 */
package com.selnoto.touchscreen.ui;

import com.selnoto.db.MappableAdapter;
import com.selnoto.db.MappingFactory;

import java.util.Map;

public class DisplayInfo extends MappableAdapter {
    /**
     * The named regions may each be null, which means the region has no key in the written map.
     */
    private Quadrant north;
    private Quadrant east;
    private Quadrant south;
    private Quadrant west;
    private Quadrant center;
    private String dpLabelCash;
    private String dpLabelCard;
    private String locale;
    private String qrCodeContent;
    private int qrCodeHeight;
    /**
     * Boxed, unlike the other numeric settings, so it can hold null when no colour is given; read
     * and write pass it through without a null check.
     */
    private Integer bgColor;
    private int scaleDecimalPoints;
    private int fontSize;
    private int buttonFontSize;
    private int orderDetailFontSize;
    private int totalsFontSize;
    private int largeFontSize;
    private int minButtonHeight;
    /**
     * Exposed through useGratuity() rather than an is-getter; write uses that method for the
     * useGratuity key.
     */
    private boolean useGratuity;
    private boolean showAmountDueOnly;
    private boolean courseView;
    private boolean seatView;
    
    
    @Override
    public void read(MappingFactory mf, Map map) throws Exception {
        super.read(mf, map);
        setLocale(mf.getString(map, "locale"));
        setDpLabelCash(mf.getString(map, "dpLabelCash"));
        setDpLabelCard(mf.getString(map, "dpLabelCard"));
        setQrCodeContent(mf.getString(map, "qrCodeContent"));
        // When getInteger yields null the height falls back to 0, and the value is fetched a
        // second time only when it is not null. For example, a map whose qrCodeHeight gives null
        // leaves qrCodeHeight at 0.
        setQrCodeHeight(mf.getInteger(map, "qrCodeHeight") == null ? 0 : mf.getInteger(map, "qrCodeHeight"));
        setBgColor(mf.getInteger(map, "bgColor"));
        // These int setters have no fallback like qrCodeHeight's, so a null from getInteger for
        // any of these keys would throw a NullPointerException on unboxing.
        setScaleDecimalPoints(mf.getInteger(map, "scaleDecimalPoints"));
        setFontSize(mf.getInteger(map, "fontSize"));
        setButtonFontSize(mf.getInteger(map, "buttonFontSize"));
        setOrderDetailFontSize(mf.getInteger(map, "orderDetailFontSize"));
        setTotalsFontSize(mf.getInteger(map, "totalsFontSize"));
        setLargeFontSize(mf.getInteger(map, "largeFontSize"));
        setMinButtonHeight(mf.getInteger(map, "minButtonHeight"));
        setShowAmountDueOnly(mf.getBoolean(map, "showAmountDueOnly"));
        setUseGratuity(mf.getBoolean(map, "useGratuity"));
        setCourseView(mf.getBoolean(map, "courseView"));
        setSeatView(mf.getBoolean(map, "seatView"));
        // The instanceof test skips both a missing key and a value that is not a nested map,
        // leaving the region unchanged; only a map value is turned into a Quadrant.
        if(map.get("north") instanceof Map) {
            setNorth(mf.create(Quadrant.class, (Map)map.get("north")));
        }
        if(map.get("east") instanceof Map) {
            setEast(mf.create(Quadrant.class, (Map)map.get("east")));
        }
        if(map.get("south") instanceof Map) {
            setSouth(mf.create(Quadrant.class, (Map)map.get("south")));
        }
        if(map.get("west") instanceof Map) {
            setWest(mf.create(Quadrant.class, (Map)map.get("west")));
        }
        if(map.get("center") instanceof Map) {
            setCenter(mf.create(Quadrant.class, (Map)map.get("center")));
        }
    }

    @Override
    public Map write(MappingFactory mf, boolean deep) {
        Map map = super.write(mf, deep);
        mf.put(map, "locale", getLocale());
        mf.put(map, "dpLabelCash", getDpLabelCash());
        mf.put(map, "dpLabelCard", getDpLabelCard());
        mf.put(map, "qrCodeContent", getQrCodeContent());
        mf.put(map, "qrCodeHeight", getQrCodeHeight());
        mf.put(map, "bgColor", getBgColor());
        mf.put(map, "scaleDecimalPoints", getScaleDecimalPoints());
        mf.put(map, "fontSize", getFontSize());
        mf.put(map, "buttonFontSize", getButtonFontSize());
        mf.put(map, "orderDetailFontSize", getOrderDetailFontSize());
        mf.put(map, "totalsFontSize", getTotalsFontSize());
        mf.put(map, "largeFontSize", getLargeFontSize());
        mf.put(map, "minButtonHeight", getMinButtonHeight());
        // The gratuity flag is read through useGratuity(), but its key matches the one read uses,
        // so the value round-trips.
        mf.put(map, "useGratuity", useGratuity());
        mf.put(map, "showAmountDueOnly", isShowAmountDueOnly());
        mf.put(map, "courseView", isCourseView());
        mf.put(map, "seatView", isSeatView());
        // Region maps are stored with map.put directly rather than mf.put, and each region gets
        // the same deep flag; a null region gets no key, which read treats as absent.
        if(getNorth() != null) {
            map.put("north", getNorth().write(mf, deep));
        }
        if(getEast() != null) {
            map.put("east", getEast().write(mf, deep));
        }
        if(getSouth() != null) {
            map.put("south", getSouth().write(mf, deep));
        }
        if(getWest() != null) {
            map.put("west", getWest().write(mf, deep));
        }
        if(getCenter() != null) {
            map.put("center", getCenter().write(mf, deep));
        }
        return map;
    }
    
    
    public Quadrant getNorth() {
        return north;
    }

    public void setNorth(Quadrant north) {
        this.north = north;
    }

    public Quadrant getEast() {
        return east;
    }

    public void setEast(Quadrant east) {
        this.east = east;
    }

    public Quadrant getSouth() {
        return south;
    }

    public void setSouth(Quadrant south) {
        this.south = south;
    }

    public Quadrant getWest() {
        return west;
    }

    public void setWest(Quadrant west) {
        this.west = west;
    }

    public Quadrant getCenter() {
        return center;
    }

    public void setCenter(Quadrant center) {
        this.center = center;
    }

    public String getDpLabelCash() {
        return dpLabelCash;
    }

    public void setDpLabelCash(String dpLabelCash) {
        this.dpLabelCash = dpLabelCash;
    }

    public String getDpLabelCard() {
        return dpLabelCard;
    }

    public void setDpLabelCard(String dpLabelCard) {
        this.dpLabelCard = dpLabelCard;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getQrCodeContent() {
        return qrCodeContent;
    }

    public void setQrCodeContent(String qrCodeContent) {
        this.qrCodeContent = qrCodeContent;
    }

    /**
     * Holds 0 when read found no value for it.
     */
    public int getQrCodeHeight() {
        return qrCodeHeight;
    }

    public void setQrCodeHeight(int qrCodeHeight) {
        this.qrCodeHeight = qrCodeHeight;
    }

    public Integer getBgColor() {
        return bgColor;
    }

    public void setBgColor(Integer bgColor) {
        this.bgColor = bgColor;
    }

    public int getScaleDecimalPoints() {
        return scaleDecimalPoints;
    }

    public void setScaleDecimalPoints(int scaleDecimalPoints) {
        this.scaleDecimalPoints = scaleDecimalPoints;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getButtonFontSize() {
        return buttonFontSize;
    }

    public void setButtonFontSize(int buttonFontSize) {
        this.buttonFontSize = buttonFontSize;
    }

    public int getOrderDetailFontSize() {
        return orderDetailFontSize;
    }

    public void setOrderDetailFontSize(int orderDetailFontSize) {
        this.orderDetailFontSize = orderDetailFontSize;
    }

    public int getTotalsFontSize() {
        return totalsFontSize;
    }

    public void setTotalsFontSize(int totalsFontSize) {
        this.totalsFontSize = totalsFontSize;
    }

    public int getLargeFontSize() {
        return largeFontSize;
    }

    public void setLargeFontSize(int largeFontSize) {
        this.largeFontSize = largeFontSize;
    }

    public int getMinButtonHeight() {
        return minButtonHeight;
    }

    public void setMinButtonHeight(int minButtonHeight) {
        this.minButtonHeight = minButtonHeight;
    }
    
    /**
     * Named without an is prefix, unlike the other boolean getters here.
     */
    public boolean useGratuity() {
        return useGratuity;
    }

    public void setUseGratuity(boolean useGratuity) {
        this.useGratuity = useGratuity;
    }

    public boolean isShowAmountDueOnly() {
        return showAmountDueOnly;
    }

    public void setShowAmountDueOnly(boolean showAmountDueOnly) {
        this.showAmountDueOnly = showAmountDueOnly;
    }

    public boolean isCourseView() {
        return courseView;
    }

    public void setCourseView(boolean courseView) {
        this.courseView = courseView;
    }

    public boolean isSeatView() {
        return seatView;
    }

    public void setSeatView(boolean seatView) {
        this.seatView = seatView;
    }
    
}
