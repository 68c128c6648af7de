package com.selnoto.one.ui;

import com.codename1.ui.Component;
import com.codename1.ui.geom.Dimension;

/**
 * A thin grey rule. The plain one stretches to the width its layout gives it; the short one
 * keeps a width of its own, for use centred under a section.
 */
public class Divider extends Component {
    private final boolean isShort;

    public Divider() {
        this(false);
    }

    public Divider(boolean isShort) {
        this.isShort = isShort;
        getAllStyles().setBgColor(Utilities.GREY);
        getAllStyles().setBgTransparency(255);
        getAllStyles().setPadding(0, 0, 0, 0);
        getAllStyles().setMargin(0, 0, 0, 0);
        getAllStyles().setBorder(null);
    }

    @Override
    protected Dimension calcPreferredSize() {
        int thickness = Math.max(1, Utilities.getMargin() / 4);
        return new Dimension(isShort ? Utilities.ptToPixel(Utilities.getFontSize()) * 6 : thickness, thickness);
    }
}
