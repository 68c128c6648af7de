/*
 * Checks where the launched app puts its view: in a Presentation on a presentation display, in its
 * own content view when there is none, or in an overlay window. The overlay case runs with SDK_INT
 * forced to 25, and a PresentationHelper moves the overlay between displays and waits for the
 * overlay permission. Displays are added and removed through ShadowDisplayManager, and overlays
 * are read per display from the window manager's shadow. Tests that lower SDK_INT set it back to
 * 35 in finally, because it is a static field that later tests share.
 */
package com.selnoto.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Presentation;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Where the launched app puts its view: a presentation display, an overlay window, or the device
 * screen.
 */
@RunWith(HostRunner.class)
public class SecondScreenTest {

    /** An external display (type 2), which Robolectric flags as a presentation display. */
    private static int addPresentationDisplay() {
        // Returns the new display's id; each call adds one more display.
        return ShadowDisplayManager.addDisplay("w800dp-h600dp", 2);
    }

    /**
     * The WindowManager of a context made for that display, so overlays can be read per display.
     */
    private static WindowManager windowManager(CustomerDisplayStub activity, int displayId) {
        Display display = activity.getSystemService(android.hardware.display.DisplayManager.class).getDisplay(displayId);
        return (WindowManager) activity.createDisplayContext(display).getSystemService(android.content.Context.WINDOW_SERVICE);
    }

    /** Lets the main looper draw what was just added, while its display still exists. */
    private static void settle() {
        // Runs main-looper tasks due within 100 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static List<View> overlays(WindowManager wm) {
        // The views the shadow window manager holds for that display.
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    @Test
    public void appShowsInAPresentationOnThePresentationDisplay() {
        // The display must exist before launch for the app to choose it.
        int displayId = addPresentationDisplay();
        ActivityController<CustomerDisplayStub> app = App.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Presentation);
        assertEquals(displayId, ((Presentation) dialog).getDisplay().getDisplayId());
        assertTrue(dialog.isShowing());
        // The activity's content stays empty because the view lives in the presentation.
        assertEquals(0, ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildCount());
        App.close(app);
        // Closing the app dismisses the presentation.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutAPresentationDisplayTheAppUsesItsOwnWindow() {
        ActivityController<CustomerDisplayStub> app = App.launch();
        assertNull(ShadowDialog.getLatestDialog());
        // No dialog is shown, and the view is the single child of the activity's content.
        assertEquals(1, ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildCount());
        App.close(app);
    }

    @Test
    public void belowApi26TheHelperShowsMovesAndClearsAnOverlay() {
        int first = addPresentationDisplay();
        // Permission is granted up front, so launch can add the overlay at once.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<CustomerDisplayStub> app;
        // Lowered only around launch, and reset to 35 even if launch throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            app = App.launch();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        CustomerDisplayStub activity = app.get();
        WindowManager onFirst = windowManager(activity, first);
        assertEquals(1, overlays(onFirst).size());
        View view = overlays(onFirst).get(0);

        int second = addPresentationDisplay();
        WindowManager onSecond = windowManager(activity, second);
        // A second display alone does not move the overlay; it stays on the first.
        assertTrue(overlays(onSecond).isEmpty());
        ShadowDisplayManager.removeDisplay(first);
        assertTrue(overlays(onFirst).isEmpty());
        // Removing the first display moves the same view object to the second.
        assertEquals(List.of(view), overlays(onSecond));
        settle();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) view.getLayoutParams()).type);

        // The activity's private helper is read by reflection so disable and enable can be called
        // directly.
        PresentationHelper helper = ReflectionHelpers.getField(activity, "helper");
        helper.disable();
        // disable removes the overlay, and enable puts the same view back.
        assertTrue(overlays(onSecond).isEmpty());
        helper.enable();
        assertEquals(List.of(view), overlays(onSecond));
        settle();

        ShadowDisplayManager.removeDisplay(second);
        // With its display gone the overlay is removed, and a new display receives the same view.
        assertTrue(overlays(onSecond).isEmpty());
        int third = addPresentationDisplay();
        assertSame(view, overlays(windowManager(activity, third)).get(0));

        App.close(app);
        // After close the overlay is gone, and a display added later gets none.
        assertTrue(overlays(windowManager(activity, third)).isEmpty());
        addPresentationDisplay();
        assertTrue(overlays(windowManager(activity, third)).isEmpty());
    }

    @Test
    public void belowApi26TheOverlayWaitsForItsPermission() {
        int display = addPresentationDisplay();
        ActivityController<CustomerDisplayStub> app;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            app = App.launch();
            CustomerDisplayStub activity = app.get();
            // Without the permission, launch asks for it through ACTION_MANAGE_OVERLAY_PERMISSION
            // and adds no overlay yet.
            ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
            WindowManager wm = windowManager(activity, display);
            assertTrue(overlays(wm).isEmpty());

            ShadowSettings.setCanDrawOverlays(true);
            // As the system answers from that screen, whatever the user chose.
            ReflectionHelpers.callInstanceMethod(activity, "onActivityResult", ClassParameter.from(int.class, asked.requestCode),
                    ClassParameter.from(int.class, Activity.RESULT_CANCELED), ClassParameter.from(Intent.class, null));
            // The result code is RESULT_CANCELED, yet the overlay appears, since the granted
            // permission is what counts.
            assertEquals(1, overlays(wm).size());
        } finally {
            // Here the whole body runs at SDK_INT 25, and the reset happens before close.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        App.close(app);
    }
}
