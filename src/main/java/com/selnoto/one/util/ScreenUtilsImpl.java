/*
 * Reports itself unsupported, and moveToScreen does nothing with its argument.
 */
package com.selnoto.one.util;

public class ScreenUtilsImpl {

    public boolean isSupported() {
        return false;
    }

    public void moveToScreen(int displayId) {
    }
}
