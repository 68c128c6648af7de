/*
 * Shows a centered logo above this device's host address and the REST API port on an opaque black
 * screen. The address text turns green while connected and white otherwise.
 */
package com.selnoto.one.ui;

import com.codename1.io.Log;
import com.codename1.ui.Component;
import com.codename1.ui.Container;
import com.codename1.ui.Display;
import com.codename1.ui.Form;
import com.codename1.ui.Label;
import com.codename1.ui.animations.CommonTransitions;
import com.codename1.ui.layouts.BorderLayout;
import com.codename1.ui.layouts.BoxLayout;
import com.codename1.ui.util.Resources;
import com.selnoto.ordyximpl.InetAddress;
import com.selnoto.touchscreen.Manager;

public class IPScreen extends Form {

    /**
     * The text is fixed when the field is initialised, before the constructor body runs, and is
     * not refreshed later.
     */
    private final Label label = new Label(getHostAddress() + ":" + Manager.DEFAULT_REST_API_PORT);

    public IPScreen() {
        // The absolute-center behavior keeps the logo and address block in the middle of the
        // screen instead of stretching it.
        super(new BorderLayout(BorderLayout.CENTER_BEHAVIOR_CENTER_ABSOLUTE));
        Container container = new Container(BoxLayout.y());
        int fontSize = getFontSize();

        // The 512-pixel logo resource is scaled to fill 128x128.
        Label icon = new Label(Resources.getGlobalResources().getImage("logo_512.png").fill(128, 128));
        label.getAllStyles().setFgColor(Utilities.WHITE);
        label.getAllStyles().setFont(Utilities.fontPixels(fontSize));
        icon.getAllStyles().setAlignment(Component.CENTER);

        getAllStyles().setBgColor(Utilities.BLACK);
        getAllStyles().setBgTransparency(0xff);

        setTransitionInAnimator(CommonTransitions.createEmpty());
        setTransitionOutAnimator(CommonTransitions.createEmpty());

        container.add(icon);
        container.add(label);
        add(BorderLayout.CENTER, container);
    }

    /**
     * One fifteenth of the shorter display side, for example a 1080x1920 screen gives 1080/15 = 72
     * pixels.
     */
    private int getFontSize() {
        return Math.min(Display.getInstance().getDisplayHeight(), Display.getInstance().getDisplayWidth()) / 15;
    }

    private String getHostAddress() {
        String ip;
        // Any failure to resolve the local address is logged, and "localhost" is shown in its
        // place.
        try {
            ip = InetAddress.getLocalHost().getHostAddress();
        } catch (Exception ex) {
            Log.e(ex);
            ip = "localhost";
        }
        return ip;
    }
    
    /**
     * Only the label's text color changes. The repaint makes the new color appear without a
     * relayout.
     */
    public void setConnected(boolean connected) {
        if (connected) {
            label.getAllStyles().setFgColor(Utilities.GREEN);
        } else {
            label.getAllStyles().setFgColor(Utilities.WHITE);
        }
        label.repaint();
    }
}
