/*
 * Controls one WSServer shared by the whole process and obtained through NativeLookup. Starting it
 * listens on DEFAULT_REST_API_PORT and turns debug on, and shutdown stops it and logs any failure.
 * Each step is skipped when the platform reports the server unsupported.
 */
package com.selnoto.touchscreen;

import com.codename1.io.Log;
import com.codename1.system.NativeLookup;
import com.selnoto.one.WSServer;

public class Manager {

    public final static int DEFAULT_REST_API_PORT = 4443;

    /**
     * Static, so every Manager and every static call work on this same server.
     */
    private static final WSServer wsServer = NativeLookup.create(WSServer.class);

    public Manager() {
        // Each new Manager calls start again on the shared server.
        startWSServer();

    }

    public WSServer getWSServer() {
        return wsServer;
    }

    public static void startWSServer() {
        Log.p("************ startWSServer ************");
        if (wsServer.isSupported()) {
            Log.p("************ start: isSupported ************");
            wsServer.start(DEFAULT_REST_API_PORT);
            Log.p("************ debug ************");
            wsServer.setDebug(true);
            Log.p("************ started ************");
        }
    }

    public static void restartWSServer() {
        // Stops the server before starting it, so the port is released before start binds it
        // again.
        shutdownWSServer();
        startWSServer();
    }

    public static void shutdownWSServer() {
        if (wsServer.isSupported()) {
            Log.p("******** stop WSServer **********");
            try {
                wsServer.stop(2000);
            } catch (Exception e) {
                Log.e(e);
            }
        }
    }
}
