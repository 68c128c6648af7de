package com.selnoto.one.util;

/**
 * Native-interface stub that forwards every call to its own DateFormatterImpl.
 */
public class DateFormatterStub implements DateFormatter {
    private DateFormatterImpl impl = new DateFormatterImpl();

    @Override
    public long parse(String date) {
        return impl.parse(date);
    }

    @Override
    public String format(long millis) {
        return impl.format(millis);
    }

    @Override
    public boolean isSupported() {
        return impl.isSupported();
    }
}
