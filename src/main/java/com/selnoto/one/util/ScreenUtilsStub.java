/*
 * Implements ScreenUtils by passing both calls to one ScreenUtilsImpl held in a field.
 */
package com.selnoto.one.util;

public class ScreenUtilsStub implements ScreenUtils {

    private ScreenUtilsImpl impl = new ScreenUtilsImpl();

    @Override
    public boolean isSupported() {
        return impl.isSupported();
    }

    @Override
    public void moveToScreen(int displayId) {
        impl.moveToScreen(displayId);
    }
}
