/*
 * Puts the activity's content view on a second display when the media router's selected route has
 * a presentation display, and otherwise on the device screen. From API 26 it uses a Presentation.
 * Below that it adds the view as an overlay window through a PresentationHelper, which calls
 * showOnSecondScreen and clearSecondScreen as displays come and go. When overlay permission is
 * missing, it opens the settings screen and retries from onActivityResult. setContentView reads
 * mediaRouter, which onCreate assigns, and onDestroy pauses the helper and dismisses the
 * presentation.
 */
package com.selnoto.one;

import android.app.Presentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.mediarouter.media.MediaRouter;

import com.codename1.impl.android.CodenameOneActivity;

public class SelnotoActivity extends CodenameOneActivity implements PresentationHelper.Listener {
    private MediaRouter mediaRouter;
    private Presentation presentation;
    private WindowManager wm = null;
    private View view = null;
    private PresentationHelper helper = null;
    
    @Override
    public void setContentView(View view) {
        // The route's presentation display is null when the route has none, which selects the
        // device-screen branch below.
        MediaRouter.RouteInfo route = mediaRouter.getSelectedRoute();
        Display presentationDisplay = route.getPresentationDisplay();
        if(presentationDisplay!=null) { 
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                presentation = new Presentation(this, presentationDisplay);
                presentation.setContentView(view);

                try {
                    presentation.show();
                } catch (WindowManager.InvalidDisplayException ex) {
                    // Cleared so onDestroy does not dismiss a presentation that never showed; the
                    // view goes to the device screen instead.
                    presentation = null;
                    ((ViewGroup) view.getParent()).removeView(view);
                    // The view is detached just above because a view that still has a parent
                    // cannot be set as content again.
                    super.setContentView(view);
                }
            } else {
                // Stays true unless the permission branch below defers attaching the view.
                boolean canDispatch = true; 
                // From API 23, overlays need user permission. The settings screen is opened, and
                // the view is not attached on this call but kept for onActivityResult.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                    this.view = view;
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    // The request code 1234 is the one onActivityResult matches.
                    startActivityForResult(intent, 1234);
                    canDispatch = false;
                }
                if (canDispatch) {
                    this.view = view;
                    // The activity is its own Listener, so the helper's routing drives
                    // showOnSecondScreen and clearSecondScreen below.
                    helper = new PresentationHelper(this, this);
                    helper.onResume();
                }
            }
        } else {
            super.setContentView(view);
        }        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaRouter = MediaRouter.getInstance(this);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the overlay-permission screen: the kept view is attached once overlays are
        // allowed.
        if (requestCode == 1234 && view != null && helper == null && Settings.canDrawOverlays(this)) {
            // Reruns the whole route and permission check, and helper is still null on this path,
            // so one helper gets created.
            setContentView(view);
        }
    }

    @Override
    protected void onDestroy() {
        if (helper != null) {
            // Clears the overlay and unregisters the display listener before teardown.
            helper.onPause();
        }
        if (presentation !=null) {
            presentation.dismiss();
            presentation = null;
        }
        super.onDestroy();
    }

    @Override
    public void showOnSecondScreen(Display display) {
        Context context = createContext(display);
        LayoutInflater.from(context);
        // Kept in the field so that clearSecondScreen removes the view from the same display's
        // window manager.
        wm = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        wm.addView(view, buildLayoutParams());
    }

    @Override
    public void clearSecondScreen(boolean force) {
        // Removal failures are swallowed; the view is kept for the next showOnSecondScreen.
        if (view != null) {
            try {
                // On the first-run clear, before any show, wm is still null; the resulting
                // exception is caught here.
                wm.removeView(view);
            } catch (Exception ex) {

            }
        }
    }
    
    // Overlay window type allowed on the running API level
    protected int getWindowType() {
        // API 24 or lower gives TYPE_TOAST, API 25 gives TYPE_SYSTEM_OVERLAY and API 26 or higher
        // gives TYPE_APPLICATION_OVERLAY; setContentView takes the overlay path only below API 26.
        return android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.N ? WindowManager.LayoutParams.TYPE_TOAST : android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    }    
    
    protected WindowManager.LayoutParams buildLayoutParams() {
        // Full-screen at offset 0,0, with no window flags and an opaque pixel format.
        return new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, 0, 0, getWindowType(), 0, PixelFormat.OPAQUE);
    }
    
    private Context createContext(Display display) {
        Context windowContext = createDisplayContext(display);
        final WindowManager wm = (WindowManager) windowContext.getSystemService(WINDOW_SERVICE);
        // Wraps the display context with theme 0, and getSystemService(WINDOW_SERVICE) returns the
        // single window manager fetched from that display context.
        return new ContextThemeWrapper(windowContext, 0) {
            @Override
            public Object getSystemService(String name) {
                return WINDOW_SERVICE.equals(name) ? wm : super.getSystemService(name);
            }
        };
    }
}
