/*
 * Shows the current time and date as a centered white label and updates it once a second. Starting
 * the component creates a Timer whose task hands each refresh to the EDT through callSerially.
 * Removing the component cancels that timer.
 */
package com.selnoto.one.ui;

import com.codename1.io.Log;
import com.codename1.l10n.SimpleDateFormat;
import com.codename1.ui.Component;
import com.codename1.ui.Display;
import com.codename1.ui.Font;
import com.codename1.ui.Label;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("all")
public class Clock extends Label {
    private Timer timer;
    /**
     * The pattern gives 12-hour time with an AM/PM marker, then month/day/year; refresh lowercases
     * the whole string, including the marker.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ssa M/d/yyyy");

    public Clock(Font font) {
        int margin = Utilities.getMargin();
        getAllStyles().setAlignment(Component.CENTER);
        getAllStyles().setMargin(margin, margin, margin, margin);
        getAllStyles().setFont(font);
        getAllStyles().setFgColor(Utilities.WHITE);
        refresh();
    }

    /**
     * Sets the text at once, so the label is filled at construction before any timer runs.
     */
    final void refresh() {
        setText(format.format(new Date()).toLowerCase());
    }
    
    protected void initComponent() {
        super.initComponent();
        try {
            // A new Timer is made each time the component is initialized, and deinitialize cancels
            // it; the two must stay paired.
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                public void run() {
                    // The task runs on the Timer's own thread, so the label update is posted to
                    // the EDT instead of being done here.
                    Display.getInstance().callSerially(() -> refresh());
                }
            }, 1000, 1000);
        } catch(Exception e) {
            Log.e(e);
        }

    }

    protected void deinitialize() {
        timer.cancel();
        timer = null;
        super.deinitialize();
    }

    

}
