/*
 * Checks the colour, email, number, icon and currency helpers of one.ui.Utilities after bringing
 * Codename One up with App.bringUp().
 */
package com.selnoto.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selnoto.one.App;
import com.selnoto.one.HostRunner;
import com.selnoto.one.ui.Utilities;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * one.ui.Utilities, which needs Codename One up.
 */
@RunWith(HostRunner.class)
public class UtilitiesTest {

    @Test
    public void coloursEmailsNumbersAndIcons() {
        App.bringUp();
        assertEquals(0xFFAC61, Utilities.manipulateColor(0xC86432, 1.5f));
        // A factor of 0.5 halves each channel: 0xC8 becomes 0x64, 0x64 becomes 0x32 and 0x32
        // becomes 0x19.
        assertEquals(0x643219, Utilities.manipulateColor(0xC86432, 0.5f));
        // Pure green gives 182 and pure blue gives 18, about 0.715 and 0.072 of 255, so green
        // weighs far more in the brightness.
        assertEquals(182, Utilities.getColorBrightness(0x00FF00));
        assertEquals(18, Utilities.getColorBrightness(0x0000FF));
        assertTrue(Utilities.isEmail("ana.lopez+pos@example.com"));
        // The domain needs a dot and a final part longer than one letter, and null gives false.
        assertFalse(Utilities.isEmail("ana@example"));
        assertFalse(Utilities.isEmail("ana@example.c"));
        assertFalse(Utilities.isEmail(null));
        assertEquals(Long.valueOf(-42), Utilities.parseLong("-42"));
        assertNull(Utilities.parseLong("4 2"));
        assertNull(Utilities.parseLong(null));
        assertEquals("\u2713", Utilities.getSelnotoIconId("ok"));
        assertNull(Utilities.getSelnotoIconId("unknown"));
        // Amounts are in cents, and the minus sign comes after the currency symbol.
        assertEquals("$12.34", Utilities.formatCurrency(1234));
        assertEquals("$-0.05", Utilities.formatCurrency(-5));
    }
}
