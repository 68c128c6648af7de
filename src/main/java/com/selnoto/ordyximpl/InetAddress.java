package com.selnoto.ordyximpl;

import com.selnoto.net.Utils;

/**
 * The address this device is reached at, as net.Utils finds it.
 */
public class InetAddress {
    private final String hostAddress;

    private InetAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }

    public static InetAddress getLocalHost() {
        return new InetAddress(Utils.getLocalHostAddress());
    }

    public String getHostAddress() {
        return hostAddress;
    }
}
