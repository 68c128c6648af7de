/*
 * Declares the platform-native networking calls the app can ask for.
 */
package com.selnoto.one.util;

import com.codename1.system.NativeInterface;

public interface NetUtils extends NativeInterface {

    String getLocalHostAddress();

    byte[] getHardwareAddress();

    boolean hasValidIP();

}
