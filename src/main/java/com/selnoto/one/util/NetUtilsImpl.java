/*
 * Finds a local network address by scanning the device's network interfaces on a background thread
 * pool while the caller blocks for the result. The hardware address is the bytes of a newly
 * generated random UUID string, so it differs on every call. isSupported and hasValidIP always
 * return true.
 */
package com.selnoto.one.util;

import android.os.AsyncTask;

import com.codename1.io.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;

public class NetUtilsImpl  {

    public boolean isSupported() {
        return true;
    }

    public String getLocalHostAddress() {
        // Blocks until the background scan ends, and gets null when no address matched or the scan
        // failed.
        InetAddress address = getLocalHost();
        if (address != null) {
            return address.getHostAddress();
        }
        return null;
    }

    public byte[] getHardwareAddress() {
        // Gives new bytes on each call, so two calls never return the same value.
        return UUID.randomUUID().toString().getBytes();
    }

    public boolean hasValidIP() {
        return true;
    }


    public static class GetLocalHostTask extends AsyncTask<Void, Void, InetAddress> {

        @Override
        protected InetAddress doInBackground(Void... param) {
            InetAddress inetAddress = null;
            try {
                // The scan stops after the first interface that yields a match, so interfaces
                // listed later are never read.
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = networkInterfaces.nextElement();
                    Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress current = inetAddresses.nextElement();
                        // Keeps only site-local, non-loopback addresses other than one fixed
                        // address; a later match on the same interface overwrites an earlier one.
                        if (!current.isLoopbackAddress() && current.isSiteLocalAddress() && !current.getHostAddress().equals("192.168.44.1")) {
                            inetAddress = current;
                        }
                    }
                    if (inetAddress != null) {
                        break;
                    }
                }
            } catch (Exception error) {
                // The error is logged and whatever address was found before it is still returned.
                Log.e(error);
            }
            return inetAddress;
        }

    }

    public static InetAddress getLocalHost() {
        InetAddress localHost = null;
        try {
            GetLocalHostTask task = new GetLocalHostTask();
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            // get waits for doInBackground to finish, so this call blocks its thread for the whole
            // interface scan.
            localHost = task.get();
        } catch (Exception error) {
            Log.e(error);
        }
        return localHost;
    }

}
