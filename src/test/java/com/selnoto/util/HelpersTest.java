/*
 * Exercises DateUtils' elapsed-time formatting, calendar comparisons in a given time zone, week
 * bounds, hour formatting and day of year, and StringUtils' replace, split and checks. Dates are
 * built in UTC through utc(), so the results do not depend on the machine's zone. The one
 * exception is the case that changes the default zone on purpose and restores it afterwards.
 */
package com.selnoto.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;

/**
 * DateUtils and StringUtils.
 */
public class HelpersTest {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    private static final TimeZone NEW_YORK = TimeZone.getTimeZone("America/New_York");

    private static Date utc(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance(UTC);
        // clear() zeroes the seconds and milliseconds that set() would leave from the current
        // time, so equal arguments give equal dates. Months are zero-based, as Calendar.DECEMBER
        // shows.
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTime();
    }

    @Test
    public void elapsedTimeInFiguresAndWords() {
        long elapsed = DateUtils.MILLIS_PER_HOUR + 2 * DateUtils.MILLIS_PER_MINUTE + 3 * DateUtils.MILLIS_PER_SECOND + 4;
        // elapsed is 1 h 2 min 3 s 4 ms. The first flag adds the seconds, and the second adds the
        // milliseconds only when seconds are shown.
        assertEquals("1:02:03:004", DateUtils.formatElapsed(elapsed, true, true));
        assertEquals("1:02:03", DateUtils.formatElapsed(elapsed, true, false));
        assertEquals("1:02", DateUtils.formatElapsed(elapsed, false, true));
        // In words, only the largest whole unit is kept, truncated: 150000 ms is 2.5 min and gives
        // 2m, and 400 days gives 1y. Below a minute, the flag chooses between 30s and <1m.
        assertEquals("1h", DateUtils.formatElapsedInWords(elapsed, false));
        assertEquals("30s", DateUtils.formatElapsedInWords(30_000, true));
        assertEquals("<1m", DateUtils.formatElapsedInWords(30_000, false));
        assertEquals("2m", DateUtils.formatElapsedInWords(150_000, false));
        assertEquals("3d", DateUtils.formatElapsedInWords(3 * DateUtils.MILLIS_PER_DAY, false));
        assertEquals("1y", DateUtils.formatElapsedInWords(400 * DateUtils.MILLIS_PER_DAY, false));
        // Drops the part below a second: 5999 ms becomes 5000.
        assertEquals(5000, DateUtils.stripMillis(5999));
    }

    @Test
    public void calendarComparisonsFollowTheTimeZone() {
        // 23:30 and 00:30 UTC straddle midnight and the new year. In New York, five hours behind
        // in winter, both fall on the evening of 31 December.
        Date lateEvening = utc(2026, Calendar.DECEMBER, 31, 23, 30);
        Date afterMidnight = utc(2027, Calendar.JANUARY, 1, 0, 30);
        assertFalse(DateUtils.isSameDay(UTC, lateEvening, afterMidnight));
        assertTrue(DateUtils.isSameDay(NEW_YORK, lateEvening, afterMidnight));
        assertTrue(DateUtils.isSameMonth(NEW_YORK, lateEvening, afterMidnight));
        assertFalse(DateUtils.isSameYear(UTC, lateEvening, afterMidnight));
        assertTrue(DateUtils.isSameWeek(NEW_YORK, lateEvening, afterMidnight));
        // The last days of December can lie in week one of the next year.
        assertTrue(DateUtils.isSameWeek(UTC, utc(2025, Calendar.DECEMBER, 31, 12, 0), utc(2026, Calendar.JANUARY, 2, 12, 0)));
        // Both dates lie in week one of their own year, a year apart, so a matching week number
        // alone must not count as the same week.
        assertFalse(DateUtils.isSameWeek(UTC, utc(2025, Calendar.DECEMBER, 30, 12, 0), utc(2025, Calendar.JANUARY, 2, 12, 0)));
        // In New York both times fall on the same day, so neither is the day after the other.
        assertTrue(DateUtils.isNextDay(UTC, lateEvening, afterMidnight));
        assertFalse(DateUtils.isNextDay(NEW_YORK, lateEvening, afterMidnight));
        // Only the given field is compared: both times are hour 0 in UTC, though they are months
        // apart.
        assertTrue(DateUtils.isSame(Calendar.HOUR_OF_DAY, UTC, afterMidnight, utc(2026, Calendar.MAY, 3, 0, 0)));
        // 1 January is the first of the month after 31 December, but 2 January is not a first of
        // the month.
        assertTrue(DateUtils.isFirstOfNextMonth(UTC, lateEvening, afterMidnight));
        assertFalse(DateUtils.isFirstOfNextMonth(UTC, lateEvening, utc(2027, Calendar.JANUARY, 2, 0, 0)));
    }

    @Test
    public void weekBoundsHoursAndDayOfYear() {
        Calendar wednesday = Calendar.getInstance(UTC);
        wednesday.setTime(utc(2026, Calendar.DECEMBER, 16, 12, 0));
        // With Monday first, the week of Wednesday 16 December runs from the 14th to the 20th.
        // With Sunday first, it starts on the 13th.
        assertEquals(14, DateUtils.getFirstDayOfWeek(wednesday, Calendar.MONDAY).get(Calendar.DAY_OF_MONTH));
        assertEquals(20, DateUtils.getLastDayOfWeek(wednesday, Calendar.MONDAY).get(Calendar.DAY_OF_MONTH));
        assertEquals(13, DateUtils.getFirstDayOfWeek(wednesday, Calendar.SUNDAY).get(Calendar.DAY_OF_MONTH));

        // The values act as hundredths of an hour. 150 is 1.5 h, shown as 1:30, and 208 is 2.08 h,
        // whose 4.8 minutes round to 05.
        assertEquals("1:30", DateUtils.formatHours("HH:MM", 150));
        assertEquals("2:05", DateUtils.formatHours("HH:MM", 208));
        assertEquals("1.50", DateUtils.formatHours("DECIMAL", 150));
        // With the extra flag the value is read in ten-thousandths: 15000 gives 1.5000, with four
        // places.
        assertEquals("1.5000", DateUtils.formatHours("DECIMAL", 15000, true));

        Calendar february = Calendar.getInstance();
        february.clear();
        february.set(2026, Calendar.FEBRUARY, 1, 10, 0);
        // Day of year counts from zero. 1 February has 31 days before it, and 1 April 2026 has 31
        // + 28 + 31 = 90.
        assertEquals(31, DateUtils.getDayOfYear(february.getTime()));
        TimeZone zone = TimeZone.getDefault();
        // This case runs with New York as the default zone, where 1 April falls in daylight saving
        // time. The finally block restores the zone so that later tests see the original.
        TimeZone.setDefault(NEW_YORK);
        try {
            Calendar april = Calendar.getInstance();
            april.clear();
            april.set(2026, Calendar.APRIL, 1, 10, 0);
            assertEquals(90, DateUtils.getDayOfYear(april.getTime()));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void stringReplaceSplitAndNumbers() {
        assertEquals("a+b+c", StringUtils.replace("a-b-c", "-", "+"));
        // A null replacement deletes each match.
        assertEquals("abc", StringUtils.replace("a--b--c", "--", null));
        // Empty pieces between separators are kept, but a trailing empty piece is dropped.
        // Separators may be longer than one character, and null text gives an empty list.
        assertEquals(List.of("a", "", "b"), StringUtils.split("a,,b,", ","));
        assertEquals(List.of("a", "b"), StringUtils.split("a::b", "::"));
        assertTrue(StringUtils.split(null, ",").isEmpty());
        // A leading minus sign and one decimal point are accepted. A second point, a letter, a
        // leading point or empty text are not.
        assertTrue(StringUtils.isNumeric("-12.5"));
        assertFalse(StringUtils.isNumeric("1.2.3"));
        assertFalse(StringUtils.isNumeric("12a"));
        assertFalse(StringUtils.isNumeric(".5"));
        assertFalse(StringUtils.isNumeric(""));
        // Blank text counts as empty. equals treats two nulls as equal, and its last argument
        // makes it ignore case.
        assertTrue(StringUtils.isEmpty("  "));
        assertTrue(StringUtils.equals(null, null, false));
        assertTrue(StringUtils.equals("A", "a", true));
    }
}
