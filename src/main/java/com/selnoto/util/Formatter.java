package com.selnoto.util;

/**
 * Text forms of amounts: money in hundredths (1234 is "12.34"), multipliers and four-decimal
 * amounts in ten-thousandths (15000 is "1.5000").
 */
public class Formatter {

    public static String lpad(String value, char pad, int length) {
        StringBuilder b = new StringBuilder();
        for (int i = value.length(); i < length; i++) {
            b.append(pad);
        }
        return b.append(value).toString();
    }

    public static String formatAmount(long amount) {
        return formatAmount(amount, false);
    }

    public static String formatAmount(long amount, boolean fourDecimals) {
        return formatDecimalPoints(amount, fourDecimals ? 4 : 2, true);
    }

    public static String formatCurrency(long amount) {
        return formatAmount(amount);
    }

    /**
     * Writes value with its last decimals digits after the point. With keepZeros false, trailing
     * zeros, and a point left bare, are dropped.
     */
    public static String formatDecimalPoints(long value, int decimals, boolean keepZeros) {
        String digits = lpad(Long.toString(Math.abs(value)), '0', decimals + 1);
        String whole = digits.substring(0, digits.length() - decimals);
        String fraction = digits.substring(digits.length() - decimals);
        if (!keepZeros) {
            int end = fraction.length();
            while (end > 0 && fraction.charAt(end - 1) == '0') {
                end--;
            }
            fraction = fraction.substring(0, end);
        }
        return (value < 0 ? "-" : "") + whole + (fraction.isEmpty() ? "" : "." + fraction);
    }
}
