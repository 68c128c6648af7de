package com.selnoto.one.util;

/**
 * Native-interface stub that forwards every call to its own BarcodeImpl.
 */
public class BarcodeStub implements Barcode {
    private BarcodeImpl impl = new BarcodeImpl();

    @Override
    public byte[] generate(String content, String format, int width, int height) {
        return impl.generate(content, format, width, height);
    }

    @Override
    public boolean isSupported() {
        return impl.isSupported();
    }
}
