package com.selnoto.one.util;

import com.codename1.system.NativeInterface;

/**
 * Native interface that draws a barcode and returns it as PNG bytes.
 */
public interface Barcode extends NativeInterface {

    byte[] generate(String content, String format, int width, int height);
}
