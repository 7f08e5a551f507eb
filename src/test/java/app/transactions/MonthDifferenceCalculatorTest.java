/*
 * Checks that MonthDifferenceCalculator counts calendar months between two moments as seen in
 * Australia/Melbourne, ignoring the day and the time. The 31st to the next month's 1st counts one,
 * the 1st to the 31st of the same month counts zero, and a start later than the end gives a
 * negative count.
 */
package app.transactions;

import static org.junit.Assert.assertEquals;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import org.junit.Test;

import app.transactions.MonthDifferenceUseCase.DateRangeParams;

public class MonthDifferenceCalculatorTest {
    private static Date melbourne(String localDateTime) {
        return Date.from(LocalDateTime.parse(localDateTime).atZone(ZoneId.of("Australia/Melbourne")).toInstant());
    }

    private static int months(String start, String end) {
        return (Integer) new MonthDifferenceCalculator().execute(new DateRangeParams(melbourne(start), melbourne(end)), null);
    }

    @Test
    public void countsCalendarMonthsInMelbourneIgnoringTheDay() {
        assertEquals(1, months("2024-01-31T12:00", "2024-02-01T12:00"));
        assertEquals(0, months("2024-01-01T12:00", "2024-01-31T12:00"));
        // Thirteen months: twelve for the full year plus one, with the same day of month at both
        // ends.
        assertEquals(13, months("2023-12-15T12:00", "2025-01-15T12:00"));
        assertEquals(-2, months("2024-03-10T12:00", "2024-01-10T12:00"));
        // 00:30 on 1 March in Melbourne is still February in UTC
        assertEquals(1, months("2024-02-20T12:00", "2024-03-01T00:30"));
    }
}
