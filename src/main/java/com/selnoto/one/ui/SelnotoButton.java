/*
 * Builds and sizes the app's flat buttons. Builder collects text, colour, margin, font and
 * listeners, and build applies them to a new button's styles. calcPreferredSize keeps the button
 * at least minWidth wide and Utilities.getMinButtonHeight tall, and setMinWidth makes the layout
 * ask for the size again.
 */
package com.selnoto.one.ui;

import com.codename1.ui.Component;
import com.codename1.ui.Font;
import com.codename1.ui.Image;
import com.codename1.ui.events.ActionListener;
import com.codename1.ui.geom.Dimension;

import java.util.ArrayList;

/**
 * A flat coloured button with white text or icon; it shows darker while pressed and, as a
 * PlainButton, translucent while disabled.
 */
public class SelnotoButton extends PlainButton {
    /**
     * Zero until setMinWidth is called, so by default only the height floor applies.
     */
    private int minWidth;

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        // Without this, Codename One keeps the cached preferred size, and the new minimum would
        // not take effect.
        setShouldCalcPreferredSize(true);
    }

    @Override
    protected Dimension calcPreferredSize() {
        Dimension d = super.calcPreferredSize();
        d.setWidth(Math.max(d.getWidth(), minWidth));
        d.setHeight(Math.max(d.getHeight(), Utilities.getMinButtonHeight()));
        return d;
    }

    public static class Builder {
        private String text;
        private Image icon;
        private int bgColor = Utilities.BLUE;
        private int[] margin = {0, 0, 0, 0};
        private Font font;
        private final ArrayList<ActionListener> listeners = new ArrayList<>();

        /**
         * A page-up (up true) or page-down button for a scrolling list.
         */
        public static Builder scrollButton(boolean up) {
            Builder builder = new Builder().setBgColor(Utilities.SLATE_GREY);
            // A white arrow, drawn at the button font's point size converted to pixels.
            builder.icon = Utilities.getIcon(up ? "arrow-up" : "arrow-down", Utilities.WHITE, Utilities.ptToPixel(Utilities.getButtonFontSize()));
            return builder;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /**
         * Top, bottom, left, right, as Codename One's Style.setMargin takes them.
         */
        public Builder setMargin(int top, int bottom, int left, int right) {
            this.margin = new int[] {top, bottom, left, right};
            return this;
        }

        public Builder setFont(Font font) {
            this.font = font;
            return this;
        }

        public Builder addActionListener(ActionListener listener) {
            listeners.add(listener);
            return this;
        }

        public SelnotoButton build() {
            SelnotoButton button = new SelnotoButton();
            // Vertical padding is one margin unit and horizontal padding two. With getMargin() 8,
            // that is 8 top and bottom and 16 left and right.
            int padding = Utilities.getMargin();
            button.setText(text);
            button.setIcon(icon);
            button.getAllStyles().setBgColor(bgColor);
            button.getAllStyles().setBgTransparency(255);
            button.getAllStyles().setFgColor(Utilities.WHITE);
            button.getAllStyles().setBorder(null);
            button.getAllStyles().setAlignment(Component.CENTER);
            button.getAllStyles().setPadding(padding, padding, padding * 2, padding * 2);
            button.getAllStyles().setMargin(margin[0], margin[1], margin[2], margin[3]);
            // Set after the getAllStyles calls, which also set the pressed style and would
            // otherwise overwrite this colour (bgColor passed through manipulateColor with 0.7).
            button.getPressedStyle().setBgColor(Utilities.manipulateColor(bgColor, 0.7f));
            // With no font given, the style keeps the font it already had.
            if (font != null) {
                button.getAllStyles().setFont(font);
            }
            for (ActionListener listener : listeners) {
                button.addActionListener(listener);
            }
            return button;
        }
    }
}
