package com.selnoto.one.util;

import com.codename1.system.NativeInterface;

/**
 * Native interface that parses and formats dates as yyyy-MM-dd'T'HH:mm:ss.SSSZ.
 */
public interface DateFormatter extends NativeInterface {

    long parse(String date);

    String format(long millis);
}
