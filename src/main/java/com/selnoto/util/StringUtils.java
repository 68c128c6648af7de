/*
 * Small string helpers for substitution, blank checks, null-aware equality, splitting and numeric
 * checks.
 */
package com.selnoto.util;

import java.util.ArrayList;

public class StringUtils {
    
    /**
     * Appends the text between matches plus the replacement to sb, then resumes the search just
     * past each match so inserted text is never rescanned: replace("a.b.c", ".", "-") gives
     * "a-b-c". A null replace deletes every match.
     */
    public static String replace(String original, String pattern, String replace) {
        final int len = pattern.length();
        int found = -1;
        int start = 0;
        final StringBuffer sb = new StringBuffer(original.length() * 2);        

        if (replace == null) {
            replace = "";
        }

        while ((found = original.indexOf(pattern, start)) >= 0) {
            sb.append(original.substring(start, found));
            sb.append(replace);
            start = (found + len);
        }

        sb.append(original.substring(start));

        return sb.toString();
    }    
    
    /**
     * Whitespace-only strings count as empty, because the value is trimmed first.
     */
    public static boolean isEmpty(final String value) {
        if (value == null) {
            return true;
        } else {
            final String v = value.trim();
            return (v.length() == 0);            
        }
    }
    
    public static boolean isEmpty(final StringBuffer sb) {
        if (sb == null) {
            return true;
        } else {
            final String str = sb.toString().trim();
            return (str.length() == 0);            
        }
    }    
    
    /**
     * Two nulls are equal; a null and a non-null never are.
     */
    public static boolean equals(final String s1, final String s2, final boolean ignoreCase) {
        if (s1 == null || s2 == null) {
            return (s1 == null && s2 == null);
        } else {
            return (ignoreCase ? s1.equalsIgnoreCase(s2) : s1.equals(s2));
        }
    }    
    
    /**
     * Split a given string by a delimiter into a list
     * @param src string to split, may be null
     * @param delim delimiter
     * @return the non-empty trailing part and every part before a delimiter
     */
    public static ArrayList<String> split(String src, final String delim) {
        final ArrayList<String> result = new ArrayList<String>();
        if (src != null) {
            // Each delimiter ends one part, including empty parts between adjacent delimiters, but
            // an empty remainder is dropped: split("a,,b,", ",") gives "a", "", "b", and
            // split(",a", ",") gives "", "a".
            int i = src.indexOf(delim);
            while (!src.isEmpty() && i != -1) {
                final String v = src.substring(0, i);
                result.add(v);
                src = src.substring(i + delim.length());
                i = src.indexOf(delim);
            }
            if (!src.isEmpty()) {
                result.add(src);
            }
            return result;
        } else {
            return result;
        }
    }    
    
    public static boolean isNumeric(final String str) {
        // Accepts an optional leading minus, digits and at most one '.', and needs at least one
        // digit: "-" is false, "-.5" and "5." are true, "1.2.3" is false.
        if (!str.isEmpty() && (Character.isDigit(str.charAt(0)) || str.charAt(0) == '-')) {
           boolean dot = false;
           // A leading '-' is not a digit, so digit starts false and must be set by a later
           // character.
           boolean digit = Character.isDigit(str.charAt(0));
           final char[] chArray = str.substring(1).toCharArray();
           for (char c : chArray) {
              if (!Character.isDigit(c)) {
                 if (c == '.' && !dot) {
                    dot = true;
                 } else {
                    return false;
                 }
              } else {
                 digit = true;
              }
           }                   
           return digit;
        } else {
           return false;
        }
     }     
    
    public static String getNonNullValue(final String value) {
        if (value == null) {
            return "";
        }
        return value;
    }
}
