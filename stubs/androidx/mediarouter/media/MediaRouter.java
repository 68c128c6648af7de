/*
 * Stand-in for androidx.mediarouter's MediaRouter, which no registry here serves. Written for
 * this project from its callers: the selected route is the device's, and its presentation
 * display is the first display in DisplayManager's presentation category, or null.
 */
package androidx.mediarouter.media;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public final class MediaRouter {
    private final DisplayManager displayManager;

    private MediaRouter(Context context) {
        displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    public static MediaRouter getInstance(Context context) {
        return new MediaRouter(context);
    }

    public RouteInfo getSelectedRoute() {
        return new RouteInfo();
    }

    public class RouteInfo {

        public Display getPresentationDisplay() {
            Display[] displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
            return displays.length > 0 ? displays[0] : null;
        }
    }
}
