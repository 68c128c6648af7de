/*
 * Declares a native call that moves the app to a given display.
 */
package com.selnoto.one.util;

import com.codename1.system.NativeInterface;

public interface ScreenUtils extends NativeInterface {

    void moveToScreen(int displayId);

}
