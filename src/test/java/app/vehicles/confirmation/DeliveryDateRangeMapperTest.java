package app.vehicles.confirmation;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DeliveryDateRangeMapperTest {
    private final DeliveryDateRangeMapper mapper = new DeliveryDateRangeMapper();
    private TimeZone deviceZone;

    // A Queensland device: no daylight saving, an hour behind Melbourne in March.
    @Before
    public void onABrisbaneDevice() {
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Brisbane"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    /** The given time in Melbourne on the given day of March 2025. */
    private static Date march(int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Australia/Melbourne"));
        calendar.clear();
        calendar.set(2025, Calendar.MARCH, day, hour, minute);
        return calendar.getTime();
    }

    @Test
    public void deliveryIsSevenToTenBusinessDaysAfterAWeekdayOrder() {
        // Monday 3 March 00:30 in Melbourne (still Sunday in Brisbane): the 7th business day is Wednesday 12th,
        // three more is Monday 17th, whatever the device's zone.
        assertEquals("12 Mar - 17 Mar", mapper.map(march(3, 0, 30)));
    }

    @Test
    public void weekendOrderCountsFromTheNextMonday() {
        // Saturday 8 March: business days start on Monday 10th.
        assertEquals("18 Mar - 21 Mar", mapper.map(march(8, 12, 0)));
    }
}
