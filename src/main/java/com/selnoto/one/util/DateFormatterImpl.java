/*
 * Parses and formats dates with one shared SimpleDateFormat. Both methods are synchronized because
 * SimpleDateFormat holds working state that concurrent calls would corrupt.
 */
package com.selnoto.one.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatterImpl {
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    public boolean isSupported() {
        return true;
    }

    /**
     * A date that does not match the pattern throws IllegalArgumentException.
     */
    public synchronized long parse(String date) {
        try {
            return format.parse(date).getTime();
        } catch (ParseException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public synchronized String format(long millis) {
        return format.format(new Date(millis));
    }
}
