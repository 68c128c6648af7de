/*
 * Lets NativeLookup hand out a WSServer. Each method passes its arguments to, and returns the
 * result of, the one WSServerImpl the stub creates, so all calls on a stub reach the same
 * instance.
 */
package com.selnoto.one;

/**
 * Native-interface stub that forwards every call to its own WSServerImpl.
 */
public class WSServerStub implements WSServer {
    private WSServerImpl impl = new WSServerImpl();

    @Override
    public void start(int port) {
        impl.start(port);
    }

    @Override
    public void stop(int timeout) {
        impl.stop(timeout);
    }

    @Override
    public boolean isDebug() {
        return impl.isDebug();
    }

    @Override
    public void setDebug(boolean debug) {
        impl.setDebug(debug);
    }

    @Override
    public boolean isSupported() {
        return impl.isSupported();
    }
}
