package com.selnoto.ordyximpl;

/**
 * Codename One's portable date format, used where the DateFormatter native is not supported.
 */
public class SimpleDateFormat extends com.codename1.l10n.SimpleDateFormat {

    public SimpleDateFormat(String pattern) {
        super(pattern);
    }
}
