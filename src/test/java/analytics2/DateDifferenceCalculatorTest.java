/*
 * Tests DateDifferenceCalculator with dates built from Melbourne wall-clock times. daysBetween
 * counts whole days from the calendar to the date, truncated toward zero. It drops the seconds of
 * the selected date but not of the calendar. getSelectedHour reads the hour in Melbourne time.
 */
package analytics2;

import static org.junit.Assert.assertEquals;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class DateDifferenceCalculatorTest {
    private static final ZoneId MELBOURNE = ZoneId.of("Australia/Melbourne");
    private final DateDifferenceCalculator calculator = new DateDifferenceCalculator();

    private static Date melbourne(String localDateTime) {
        // Reading the text as a Melbourne local time keeps the expected numbers independent of the
        // device's zone.
        return Date.from(LocalDateTime.parse(localDateTime).atZone(MELBOURNE).toInstant());
    }

    private static Calendar calendar(String localDateTime) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(MELBOURNE));
        calendar.setTime(melbourne(localDateTime));
        return calendar;
    }

    @Test
    public void wholeDaysAreTruncatedTowardZero() {
        // 47 hours gives 1, not 2; the reversed pair gives -1, not -2; and 23:59 against 00:00 on
        // the same day gives 0.
        assertEquals(1, calculator.daysBetween(melbourne("2024-05-12T23:00"), calendar("2024-05-11T00:00")));
        assertEquals(-1, calculator.daysBetween(melbourne("2024-05-11T00:00"), calendar("2024-05-12T23:00")));
        assertEquals(0, calculator.daysBetween(melbourne("2024-05-11T23:59"), calendar("2024-05-11T00:00")));
    }

    @Test
    public void selectedDateLosesItsSecondsButTheCurrentCalendarKeepsThem() {
        // 00:00:30 short of a day once the selected date drops its seconds
        assertEquals(0, calculator.daysBetween(melbourne("2024-05-12T10:00:59"), calendar("2024-05-11T10:00:30")));
    }

    @Test
    public void selectedHourIsReadInMelbourneTime() {
        assertEquals(7, calculator.getSelectedHour(melbourne("2024-05-11T07:45")));
        // 12:30 UTC on 10 January is 23:30 in Melbourne, which is on daylight time (UTC+11) then,
        // so the hour is 23.
        assertEquals(23, calculator.getSelectedHour(Date.from(java.time.Instant.parse("2024-01-10T12:30:00Z"))));
    }
}
