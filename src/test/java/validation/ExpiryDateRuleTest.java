/*
 * Checks ExpiryDateRule against MM/yy strings built from the current date: valid from this month
 * up to 240 months ahead, and false rather than an exception for malformed input.
 */
package validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

public class ExpiryDateRuleTest {
    /** MM/yy of the month that is the given number of months from now. */
    private static String monthsFromNow(int months) {
        Calendar calendar = Calendar.getInstance(Locale.US);
        // The day is set to 1 before adding months, so that, for example, 31 January plus one
        // month gives February rather than rolling into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, months);
        // Gives a two-digit month and two-digit year; for example, month index 0 in a year ending
        // 30 gives "01/30".
        return String.format(Locale.US, "%02d/%02d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR) % 100);
    }

    private static boolean valid(String value) {
        return ExpiryDateRule.INSTANCE.validate(value);
    }

    @Test
    public void cardIsValidThroughItsExpiryMonthButNotAfter() {
        assertTrue(valid(monthsFromNow(0)));
        assertTrue(valid(monthsFromNow(1)));
        assertFalse(valid(monthsFromNow(-1)));
    }

    @Test
    public void expiryMayBeAtMostTwentyYearsAhead() {
        assertTrue(valid(monthsFromNow(240)));
        // 240 months is exactly twenty years ahead and passes; one month more fails.
        assertFalse(valid(monthsFromNow(241)));
    }

    @Test
    public void malformedExpiryIsRejectedNotThrown() {
        assertFalse(valid("13/30"));
        assertFalse(valid("00/30"));
        assertFalse(valid("1230"));
        assertFalse(valid("ab/cd"));
        // A three-digit year is rejected, as are month 13, month 00, a missing slash and letters.
        assertFalse(valid("12/100"));
    }
}
