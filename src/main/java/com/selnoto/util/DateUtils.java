/*
 * Static helpers for epoch-millisecond arithmetic, elapsed-time formatting and calendar
 * comparisons. The Date/TimeZone overloads of the isSame*, isNextDay and isFirstOfNextMonth checks
 * load both instants into fresh Calendars in the given zone and hand them to the Calendar
 * overloads, so the same two instants can compare differently in different zones. The elapsed-time
 * helpers measure against the system clock at the moment of the call. The HH:MM form of
 * formatHours reads amounts as hundredths of an hour.
 */
package com.selnoto.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    
    /**
     * A fixed 86,400,000 ms; a calendar day that crosses a daylight-saving change is an hour
     * shorter or longer, which getDayOfYear absorbs by rounding.
     */
    public final static long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;
    public final static int MILLIS_PER_SECOND = 1000;
    public final static int MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60;
    public final static int MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60;

    /**
     * Truncates toward zero because Java's % keeps the sign of the dividend: 1500 becomes 1000,
     * and -1500 becomes -1500 - (-500) = -1000.
     */
    public static long stripMillis(long timeMillis) {
        return timeMillis - (timeMillis % MILLIS_PER_SECOND);
    }

    /**
     * Same truncation as the long overload, returned as a new Date so the argument is left
     * unchanged.
     */
    public static Date stripMillis(Date date) {
        long ts = date.getTime();
        return new Date(ts - (ts % MILLIS_PER_SECOND));
    }

    /**
     * Milliseconds from time until now, clamped to 0 so a time in the future never yields a
     * negative value.
     */
    public static long getElapsed(long time) {
        long elapsed = new Date().getTime() - time;
        if (elapsed <= 0) {
            elapsed = 0;
        }
        return elapsed;
    }        
    
    /**
     * Inverse of getElapsed: the instant that lies elapsed milliseconds before now.
     */
    public static Date getDateFromElapsed(long elapsed) {
        return new Date(new Date().getTime() - elapsed);
    }    

    /**
     * Splits elapsed by successive division and subtraction: 3,723,456 ms gives hours 1 with
     * remainder 123,456, then minutes 2 with remainder 3,456, then seconds 3 and millis 456. Hours
     * are never wrapped into days and are not padded, while minutes, seconds and millis go through
     * Formatter.lpad with widths 2, 2 and 3. Millis appear only when showSeconds is also true.
     */
    public static String formatElapsed(long elapsed, boolean showSeconds, boolean showMillis) {
        long hours = elapsed / MILLIS_PER_HOUR;
        long remaining = elapsed - (hours * MILLIS_PER_HOUR);
        
        long minutes = remaining / MILLIS_PER_MINUTE;
        remaining = remaining - (minutes * MILLIS_PER_MINUTE);

        long seconds = remaining / MILLIS_PER_SECOND;
        remaining = remaining - (seconds * MILLIS_PER_SECOND);
        
        long millis = remaining;        
                
        return Long.toString(hours) + ":" + Formatter.lpad(Long.toString(minutes), '0', 2) +
                (showSeconds ? (":" + Formatter.lpad(Long.toString(seconds), '0', 2) + 
                        (showMillis ? (":" + Formatter.lpad(Long.toString(millis), '0', 3)) : "")) : "");
    }
    
    /**
     * Reports only the largest nonzero whole unit, each unit truncated from the previous one:
     * 90,000,000 ms gives 90,000 s, 1,500 m, 25 h, 1 d and 0 y, so the result is "1d". Years use a
     * 365.25-day average. Under a minute the result is the seconds count when showSeconds is set,
     * else "<1m".
     */
    public static String formatElapsedInWords(long elapsed, boolean showSeconds) {
        long seconds = elapsed / MILLIS_PER_SECOND;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        long years = (long)(days/(365.25f));
        
        String time;
        if (years > 0) {
            time = years + "y";
        } else if (days > 0) {
            time = days + "d";
        } else if (hours > 0) {
            time = hours + "h";
        } else if (minutes > 0) {
            time = minutes + "m";
        } else if (showSeconds) {
            time = seconds + "s";
        } else {
            time = "<1m";
        }
        return time;
    }
    
    /**
     * Walks backward one day at a time from a copy of c, keeping its time of day, until
     * DAY_OF_WEEK equals day (a Calendar.SUNDAY..SATURDAY value). If c already falls on day, the
     * copy is returned as is; c itself is not modified.
     */
    public static Calendar getFirstDayOfWeek(Calendar c, int day) {
        Calendar firstDay = Calendar.getInstance(c.getTimeZone());
        firstDay.setTime(c.getTime());
        while (firstDay.get(Calendar.DAY_OF_WEEK) != day) {
            firstDay.add(Calendar.DAY_OF_MONTH, -1);
        }
        return firstDay;
    }
    
    /**
     * Walks forward from a copy of c until the weekday that precedes day. Example: day = MONDAY
     * makes the target SUNDAY, so a Wednesday advances to the following Sunday, and a Sunday is
     * returned unchanged.
     */
    public static Calendar getLastDayOfWeek(Calendar c, int day) {
        Calendar lastDay = Calendar.getInstance(c.getTimeZone());
        Calendar cDay = Calendar.getInstance(c.getTimeZone());
        lastDay.setTime(c.getTime());
        cDay.setTime(getFirstDayOfWeek(c, day).getTime());
        // Only cDay's weekday is used: one day before the week's first day is the weekday that
        // ends the week, with SUNDAY wrapping back to SATURDAY.
        cDay.add(Calendar.DAY_OF_MONTH, -1);
        while (lastDay.get(Calendar.DAY_OF_WEEK) != cDay.get(Calendar.DAY_OF_WEEK)) {
            lastDay.add(Calendar.DAY_OF_MONTH, 1);
        }
        return lastDay;
    }
    
    public static boolean isSameDay(TimeZone tz, Date day1, Date day2) {
        Calendar c1 = Calendar.getInstance(tz);
        Calendar c2 = Calendar.getInstance(tz);
        c1.setTime(day1);
        c2.setTime(day2);
        return isSameDay(c1, c2);        
    }
    
    /**
     * Compares date fields, so two instants match when their dates agree in each Calendar's own
     * zone, whatever the time of day.
     */
    public static boolean isSameDay(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && 
                c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) && 
                c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);        
    }
    
    public static boolean isSameWeek(TimeZone tz, Date day1, Date day2) {
        Calendar c1 = Calendar.getInstance(tz);
        Calendar c2 = Calendar.getInstance(tz);
        c1.setTime(day1);
        c2.setTime(day2);
        return isSameWeek(c1, c2);        
    }
    
    /**
     * Uses the week-based year rather than YEAR, so a late-December date that the Calendar counts
     * as week 1 still matches early-January dates of the next year. Week numbering follows each
     * Calendar's first-day-of-week and minimal-days settings.
     */
    public static boolean isSameWeek(Calendar c1, Calendar c2) {
        return c1.getWeekYear() == c2.getWeekYear() && 
                c1.get(Calendar.WEEK_OF_YEAR) == c2.get(Calendar.WEEK_OF_YEAR);        
    }
    
    public static boolean isSameMonth(TimeZone tz, Date day1, Date day2) {
        Calendar c1 = Calendar.getInstance(tz);
        Calendar c2 = Calendar.getInstance(tz);
        c1.setTime(day1);
        c2.setTime(day2);
        return isSameMonth(c1, c2);        
    }
    
    public static boolean isSameMonth(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && 
                c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);        
    }    

    public static boolean isSameYear(TimeZone tz, Date day1, Date day2) {
        Calendar c1 = Calendar.getInstance(tz);
        Calendar c2 = Calendar.getInstance(tz);
        c1.setTime(day1);
        c2.setTime(day2);
        return isSameYear(c1, c2);        
    }
    
    public static boolean isSameYear(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR);
    }    
    
    public static boolean isSame(int field, TimeZone tz, Date day1, Date day2) {
        Calendar c1 = Calendar.getInstance(tz);
        Calendar c2 = Calendar.getInstance(tz);
        c1.setTime(day1);
        c2.setTime(day2);
        return isSame(field, c1, c2);        
    }
    
    /**
     * Only the single given field is compared, so isSame(Calendar.MONTH, ...) also matches the
     * same month in different years.
     */
    public static boolean isSame(int field, Calendar c1, Calendar c2) {
        return c1.get(field) == c2.get(field);
    }    
    
    /**
     * Adds one calendar day to day1, letting Calendar handle month and year rollover, then checks
     * whether day2 falls on that date.
     */
    public static boolean isNextDay(TimeZone tz, Date day1, Date day2) {
        Calendar c1 = Calendar.getInstance(tz);
        Calendar c2 = Calendar.getInstance(tz);
        c1.setTime(day1);
        c2.setTime(day2);
        c1.add(Calendar.DATE, 1);
        return isSameDay(c1, c2);        
    }    
    
    /**
     * Works on a copy of c1 so the caller's Calendar is not advanced.
     */
    public static boolean isNextDay(Calendar c1, Calendar c2) {
        Calendar n1 = Calendar.getInstance(c1.getTimeZone());
        n1.setTime(c1.getTime());
        n1.add(Calendar.DATE, 1);
        return isSameDay(n1, c2);        
    }
    
    /**
     * Checks day against the current time.
     */
    public static boolean isFirstOfNextMonth(TimeZone tz, Date day) {
        return isFirstOfNextMonth(tz, new Date(), day);
    }
    
    public static boolean isFirstOfNextMonth(TimeZone tz, Date day1, Date day2) {
        Calendar c1 = Calendar.getInstance(tz);
        Calendar c2 = Calendar.getInstance(tz);
        c1.setTime(day1);
        c2.setTime(day2);
        resetTime(c1);
        resetTime(c2);
        return isFirstOfNextMonth(c1, c2);        
    }    
    
    /**
     * Advances c1 by one month in place, so the caller's Calendar changes. 31 January becomes the
     * end of February, so a c2 of 1 February passes and 1 March does not.
     */
    public static boolean isFirstOfNextMonth(Calendar c1, Calendar c2) {
        c1.add(Calendar.MONTH, 1);
        return c2.get(Calendar.DAY_OF_MONTH) == 1 && isSameMonth(c1, c2);        
    }
    
    /**
     * Zeroes the time-of-day fields in place, leaving the date and zone as they are.
     */
    public static void resetTime(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }
    
    /**
     * @param format "HH:MM" for hours and minutes, otherwise the value is formatted as an amount
     */
    public static String formatHours(String format, long amount) {
        String hours;
        if (format.equals("HH:MM")) {
            // The last two digits are hundredths of an hour, scaled by 60/100 and rounded to
            // minutes: 750 gives d 50, m 30 and "7:30", and 125 gives d 25, m 15 and "1:15".
            long d = amount % 100;
            long m = Math.round((d * 60.0d / 100.0d));
            hours = Long.toString((amount - d) / 100) + ":" + (m < 10 ? "0" : "") + m;
        } else {
            hours = Formatter.formatAmount(amount);
        }
        return hours;        
    }
    
    
    
    /**
     * Same HH:MM conversion as the two-argument overload; only the other format passes
     * fourDecimals on to Formatter.formatAmount.
     */
    public static String formatHours(String format, long amount, boolean fourDecimals) {
        String hours;
        if (format.equals("HH:MM")) {
            long d = amount % 100;
            long m = Math.round((d * 60.0d / 100.0d));
            hours = Long.toString((amount - d) / 100) + ":" + (m < 10 ? "0" : "") + m;
        } else {
            hours = Formatter.formatAmount(amount, fourDecimals);
        }
        return hours;        
    }    

    /**
     * Zero-based day index in the default time zone: 1 January gives 0 and 1 February gives 31.
     */
    public static int getDayOfYear(Date date) {

        final Calendar today = Calendar.getInstance();
        today.setTime(date);

        // Captured before the set calls move the same Calendar to 1 January of the same year. The
        // time of day is kept, so the difference is whole days apart from any daylight-saving
        // hour.
        final long currentTime = today.getTime().getTime();

        // Reset the day to Jan 1st
        today.set(Calendar.DATE, 1);
        today.set(Calendar.MONTH, Calendar.JANUARY);

        final long startTime = today.getTime().getTime();
        final long diffTime = currentTime - startTime;
        // Rounded, so a daylight-saving hour between the two does not cost a day.
        final long days = Math.round(diffTime / (double) MILLIS_PER_DAY);

        return (int) (days);
    }

}
