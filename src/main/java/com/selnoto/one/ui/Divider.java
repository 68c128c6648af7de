package com.selnoto.one.ui;

import com.codename1.ui.Component;
import com.codename1.ui.geom.Dimension;

/**
 * A thin grey rule: horizontal, stretched to the width its layout gives it, or vertical, stretched
 * to the height, as between the two columns of a summary.
 */
public class Divider extends Component {
    private final boolean vertical;

    public Divider() {
        this(false);
    }

    public Divider(boolean vertical) {
        this.vertical = vertical;
        getAllStyles().setBgColor(Utilities.GREY);
        getAllStyles().setBgTransparency(255);
        getAllStyles().setPadding(0, 0, 0, 0);
        getAllStyles().setMargin(0, 0, 0, 0);
        getAllStyles().setBorder(null);
    }

    @Override
    protected Dimension calcPreferredSize() {
        int thickness = Math.max(1, Utilities.getMargin() / 4);
        return vertical ? new Dimension(thickness, 0) : new Dimension(0, thickness);
    }
}
