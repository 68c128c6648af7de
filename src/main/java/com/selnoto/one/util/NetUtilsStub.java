/*
 * Implements NetUtils by passing every call to one NetUtilsImpl made with the stub, so its results
 * are exactly that class's results.
 */
package com.selnoto.one.util;

public class NetUtilsStub implements NetUtils {
    private NetUtilsImpl impl = new NetUtilsImpl();

    @Override
    public byte[] getHardwareAddress() {
        return impl.getHardwareAddress();
    }

    @Override
    public String getLocalHostAddress() {
        return impl.getLocalHostAddress();
    }

    @Override
    public boolean hasValidIP() {
        return impl.hasValidIP();
    }

    @Override
    public boolean isSupported() {
        return impl.isSupported();
    }
}
