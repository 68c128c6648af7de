/*
 * Shows a connection status screen on a black background: a clock at the top, a status line, a
 * logo, a spinner that turns into a checkmark, and this device's address with the REST port.
 * setConnected switches between the waiting and connected looks. On any platform whose name is not
 * "win", a configure button toggles a mode that shows the address and setup text. The flags config
 * and connected are shared by toggleConfig and setConnected, so each method's text choice depends
 * on the other's last call.
 */
package com.selnoto.one.ui;

import com.codename1.components.InfiniteProgress;
import com.codename1.io.Log;
import com.codename1.ui.Component;
import com.codename1.ui.Container;
import com.codename1.ui.Display;
import com.codename1.ui.Font;
import com.codename1.ui.Form;
import com.codename1.ui.Label;
import com.codename1.ui.animations.CommonTransitions;
import com.codename1.ui.layouts.BorderLayout;
import com.codename1.ui.layouts.BoxLayout;
import com.codename1.ui.layouts.FlowLayout;
import com.codename1.ui.util.Resources;
import com.selnoto.ordyximpl.InetAddress;
import com.selnoto.touchscreen.Manager;
import com.selnoto.util.ResourceBundle;

@SuppressWarnings("all")
public class ConnectionForm extends Form {
    /**
     * This is the status line; the constructor's local variable named label holds the logo and
     * shadows this field.
     */
    private final Label label = new Label(ResourceBundle.getInstance().getString("CONNECTION_BEING_ESTABLISHED"));
    private final InfiniteProgress progress = new InfiniteProgress();
    private final Label checkmark = new Label();
    /**
     * Built during field setup, so the address is looked up once; if the lookup fails it reads
     * "localhost:" plus the port.
     */
    private final Label url = new Label(getHostAddress() + ":" + Manager.DEFAULT_REST_API_PORT);
    private final int margin = Utilities.getMargin();
    /**
     * Stays null on the "win" platform, and setConnected checks for that case.
     */
    private SelnotoButton configure;
    /**
     * True while the address and setup text are showing.
     */
    private boolean config = false;
    private boolean connected = false;

    public ConnectionForm() {
        super(new BorderLayout(BorderLayout.CENTER_BEHAVIOR_CENTER_ABSOLUTE));
        Container container = new Container(BoxLayout.y());
        int fontSize = getFontSize();
        Font font = Utilities.fontPixels(fontSize);
        Font smallFont = Utilities.fontPixels(fontSize / 2);
        Label label = new Label(Resources.getGlobalResources().getImage("tonic_primarylogo.png"));
        // Half of 10% of the shorter screen side. For example, a shorter side of 1080 gives 1080 *
        // 0.1 / 2 = 54 pixels.
        int iconSize = Math.round(Math.min(Display.getInstance().getDisplayWidth(), Display.getInstance().getDisplayHeight()) * 0.1f / 2.0f);
        checkmark.setIcon(Utilities.getIcon("ok", 0x48c0b9, iconSize));
        checkmark.setHidden(true);
        label.getAllStyles().setMarginBottom(margin * 2);
        progress.setAnimation(Utilities.getIcon("refresh", Utilities.WHITE, iconSize));
        progress.getAllStyles().setFgColor(Utilities.WHITE);
        this.label.getAllStyles().setFgColor(Utilities.WHITE);
        this.label.getAllStyles().setFont(font);
        this.label.getAllStyles().setMarginBottom(margin * 4);
        this.label.getAllStyles().setAlignment(Component.CENTER);
        url.getAllStyles().setFgColor(Utilities.WHITE);
        url.getAllStyles().setFont(font);
        url.getAllStyles().setMarginTop(margin * 4);
        url.getAllStyles().setAlignment(Component.CENTER);
        label.getAllStyles().setAlignment(Component.CENTER);
        getAllStyles().setBgColor(Utilities.BLACK);
        getAllStyles().setBgTransparency(255);
        setTransitionInAnimator(CommonTransitions.createEmpty());
        setTransitionOutAnimator(CommonTransitions.createEmpty());
        container.addAll(this.label, FlowLayout.encloseCenter(label), FlowLayout.encloseCenter(progress), FlowLayout.encloseCenter(checkmark), url);
        add(BorderLayout.NORTH, new Clock(smallFont));
        add(BorderLayout.CENTER, container);
        // Without the button, the address stays visible until a connection is made. With the
        // button, it is hidden until the user asks for it.
        if (!Display.getInstance().getPlatformName().equals("win")) {
            configure = new SelnotoButton.Builder().
        setText(ResourceBundle.getInstance().getString("CONFIGURE").toUpperCase()).
        setBgColor(0x48c0b9).
        setMargin(margin, margin, margin, margin).
        setFont(smallFont).
        addActionListener(event -> toggleConfig()).
        build();
            // Fixes the minimum width at the size measured with the first button text, so the text
            // toggleConfig swaps in does not shrink the button.
            configure.setMinWidth(configure.getPreferredW());
            add(BorderLayout.SOUTH, FlowLayout.encloseRight(configure));
            url.setVisible(false);
        }
    }
    
    /**
     * Reads config before flipping it at the end. Entering the mode shows the address, the setup
     * text (or the connected text if already connected) and a back label. Leaving it restores the
     * status text and the configure label and hides the address.
     */
    private void toggleConfig() {
        if (config) {
            label.setText(ResourceBundle.getInstance().getString(
                        connected ? "CONNECTION_ESTABLISHED" : "CONNECTION_BEING_ESTABLISHED"));
            configure.setText(ResourceBundle.getInstance().getString("CONFIGURE").toUpperCase());
            url.setVisible(false);
        } else {
            label.setText(ResourceBundle.getInstance().getString(
                    connected ? "CONNECTION_ESTABLISHED" : "CONFIGURE_TERMINAL_WITH_URL"));
            configure.setText("<" + ResourceBundle.getInstance().getString("BACK").toUpperCase());
            url.setVisible(true);
        }
        revalidate();
        config = !config;
    }

    /**
     * One fifteenth of the shorter side. For example, 1080 gives 72 pixels, and the constructor's
     * small font then gets 36.
     */
    private int getFontSize() {
        return Math.min(Display.getInstance().getDisplayHeight(), Display.getInstance().getDisplayWidth()) / 15;
    }
    
    private String getHostAddress() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch(Exception e) {
            Log.e(e);
        }
        return "localhost";
    }
    
    /**
     * On connect, it first leaves configure mode so the button text and the address revert. The
     * status text set by toggleConfig is then overwritten here.
     */
    public void setConnected(boolean connected) {
        if (connected) {
            if (config) {
                toggleConfig();
            }
            label.setText(ResourceBundle.getInstance().getString("CONNECTION_ESTABLISHED"));
            label.getAllStyles().setFgColor(0x48c0b9);
        } else {
            label.setText(ResourceBundle.getInstance().getString("CONNECTION_BEING_ESTABLISHED"));
            label.getAllStyles().setFgColor(Utilities.WHITE);
        }
        // The spinner and the checkmark are always set opposite each other, so exactly one is
        // showing.
        progress.setHidden(connected);
        checkmark.setHidden(!connected);
        // When the button exists, the address is handled by toggleConfig, and the button is hidden
        // once connected. With no button, the address shows only while disconnected.
        if (configure != null) {
            configure.setVisible(!connected);            
        } else {
            url.setVisible(!connected);
        }
        // Stored after the toggleConfig call above, so that call still sees the previous value.
        this.connected = connected;
        revalidate();
    }
    
}
