/*
 * Wraps a native NetUtils lookup and falls back to fixed values when the native side is
 * unsupported: "localhost" for the address, null for the hardware address and true for IP
 * validity.
 */
package com.selnoto.net;

import com.codename1.system.NativeLookup;
import com.selnoto.one.util.NetUtils;

public class Utils {

    private static final NetUtils netUtils = NativeLookup.create(NetUtils.class);

    public static String getLocalHostAddress() {
        return netUtils.isSupported() && netUtils.getLocalHostAddress() != null ? netUtils.getLocalHostAddress() : "localhost";
    }

    public static byte[] getHardwareAddress() {
        return netUtils.isSupported() ? netUtils.getHardwareAddress() : null;
    }

    public static boolean hasValidIP() {
        return netUtils.isSupported() ? netUtils.hasValidIP() : true;
    }

}
