/*
 * Android activity that drives CustomerDisplay. onCreate binds the native stubs before calling the
 * superclass's onCreate. Each lifecycle call is queued with callSerially, so init, start, stop and
 * destroy run on the Codename One thread in the order Android delivers them.
 */
package com.selnoto.one;

import android.os.Bundle;

import com.codename1.system.NativeLookup;
import com.codename1.ui.Display;
import com.selnoto.one.util.Barcode;
import com.selnoto.one.util.BarcodeStub;
import com.selnoto.one.util.DateFormatter;
import com.selnoto.one.util.DateFormatterStub;
import com.selnoto.one.util.NetUtils;
import com.selnoto.one.util.NetUtilsStub;
import com.selnoto.one.util.ScreenUtils;
import com.selnoto.one.util.ScreenUtilsStub;
import com.selnoto.ordyximpl.locks.ReentrantLock;
import com.selnoto.ordyximpl.locks.ReentrantLockStub;

/**
 * The Android launcher: registers the native stubs and drives the lifecycle on the Codename One
 * thread.
 */
public class CustomerDisplayStub extends SelnotoActivity {
    private CustomerDisplay app;

    /**
     * Binds each native interface to the stub class that NativeLookup.create instantiates. Lookups
     * made before this call cannot find these natives. It is static, so it needs no activity
     * instance.
     */
    public static void registerNatives() {
        NativeLookup.register(NetUtils.class, NetUtilsStub.class);
        NativeLookup.register(ScreenUtils.class, ScreenUtilsStub.class);
        NativeLookup.register(WSServer.class, WSServerStub.class);
        NativeLookup.register(Barcode.class, BarcodeStub.class);
        NativeLookup.register(DateFormatter.class, DateFormatterStub.class);
        NativeLookup.register(ReentrantLock.class, ReentrantLockStub.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        registerNatives();
        super.onCreate(savedInstanceState);
        app = new CustomerDisplay();
        Display.getInstance().callSerially(() -> app.init(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Display.getInstance().callSerially(() -> app.start());
    }

    @Override
    protected void onPause() {
        // stop is queued before super.onPause. When it runs, CustomerDisplay records the current
        // form, and start later shows that form again instead of building a new ConnectionForm.
        Display.getInstance().callSerially(() -> app.stop());
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Display.getInstance().callSerially(() -> app.destroy());
        super.onDestroy();
    }
}
