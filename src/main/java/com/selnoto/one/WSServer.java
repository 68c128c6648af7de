package com.selnoto.one;

import com.codename1.system.NativeInterface;

/**
 * Native interface over the websocket relay; callers obtain it through NativeLookup.
 */
public interface WSServer extends NativeInterface {

    void start(int port);

    void stop(int timeout);

    boolean isDebug();

    void setDebug(boolean debug);
}
