package com.selnoto.one;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selnoto.net.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the Android host: launches the app's launcher activity and keeps it running for
 * -Dhost.seconds seconds (0: until stopped), then takes it down as Android would. With
 * -Dhost.relay=true it runs WSServer.main instead.
 */
@RunWith(HostRunner.class)
public class Host {

    @Test
    public void run() throws Exception {
        if (Boolean.getBoolean("host.relay")) {
            // The relay alone, as WSServer.main runs it, until stopped.
            App.bringUp();
            com.selnoto.wsserver.WSServer.main(new String[0]);
            return;
        }
        long seconds = Long.getLong("host.seconds", 0);
        ActivityController<CustomerDisplayStub> controller = Robolectric.buildActivity(CustomerDisplayStub.class).setup();
        System.out.println("Relay listening on ws://" + Utils.getLocalHostAddress() + ":" + com.selnoto.touchscreen.Manager.DEFAULT_REST_API_PORT);
        long end = System.currentTimeMillis() + seconds * 1000;
        while (seconds == 0 || System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        controller.pause().stop().destroy();
        Thread.sleep(3000);
    }
}
