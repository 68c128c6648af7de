/*
 * Tracks the first presentation-category display and tells a Listener when to show content there
 * or clear it. onResume runs one routing pass at once and then registers for display added,
 * changed and removed events, each of which reruns that same pass. onPause clears, forgets the
 * current display and unregisters. enable and disable decide whether routing runs at all, and
 * disabling clears anything already shown.
 */
package com.selnoto.one;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public class PresentationHelper implements DisplayManager.DisplayListener {
    private DisplayManager mgr = null;
    private Display current = null;
    /**
     * Makes the first enabled pass with no presentation display still call
     * clearSecondScreen(true), even though nothing was shown yet.
     */
    private boolean isFirstRun = true;
    private boolean isEnabled = true;
    private Listener listener;

    public PresentationHelper(Context ctxt, Listener listener) {
        this.listener = listener;
        mgr = (DisplayManager) ctxt.getSystemService(Context.DISPLAY_SERVICE);
    }

    public void onResume() {
        handleRoute();
        mgr.registerDisplayListener(this, null);
    }

    public void onPause() {
        // Passes false here, while every clear made by routing or disable passes true.
        listener.clearSecondScreen(false);
        current = null;
        mgr.unregisterDisplayListener(this);
    }
    
    public void enable() {
        isEnabled = true;
        handleRoute();
    }

    public void disable() {
        isEnabled = false;
        if (current != null) {
            listener.clearSecondScreen(true);
            current = null;
        }
    }
    
    public boolean isEnabled() {
        return isEnabled;
    }
    
    private void handleRoute() {
        if(isEnabled()) {
            Display[] displays = mgr.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
            if (displays.length == 0) {
                if ((current != null) || isFirstRun) {
                    listener.clearSecondScreen(true);
                    current = null;
                }
            } else {
                // Only the first returned display is used, and any others are ignored.
                Display display = displays[0];
                if (display != null && display.isValid()) {
                    if (current == null) {
                        listener.showOnSecondScreen(display);
                        current = display;
                    } else if (current.getDisplayId() != display.getDisplayId()) {
                        listener.clearSecondScreen(true);
                        listener.showOnSecondScreen(display);
                        current = display;
                    }
                } else {
                    if (current != null) {
                        listener.clearSecondScreen(true);
                        current = null;
                    }
                }
            }
            // Reset only on an enabled pass, so passes skipped while disabled keep the first-run
            // clear pending.
            isFirstRun = false;
        }
    }

    @Override
    public void onDisplayAdded(int displayId) {
        handleRoute();
    }

    @Override
    public void onDisplayChanged(int displayId) {
        handleRoute();
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        handleRoute();
    }
    
    public interface Listener {
        void showOnSecondScreen(Display display);
        void clearSecondScreen(boolean force);
    }
}
