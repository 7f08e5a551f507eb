package app.vehicles.confirmation;

import app.etags.DateRanges;
import app.time2.DateFormatter;
import app.time2.MelbourneClock;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.ranges.ClosedRange;

/**
 * Turns an order date into the expected tag delivery window, e.g. "3 Mar - 9 Mar": from 7 to 10
 * business days after the date (DateRanges.weekRange).
 */
public final class DeliveryDateRangeMapper {

    public DeliveryDateRangeMapper() {
    }

    public final String map(Date date) {
        ClosedRange<Date> range = DateRanges.INSTANCE.weekRange(date);
        // A new SimpleDateFormat on each call, because instances of that class are not thread-safe.
        DateFormat format = new SimpleDateFormat("d MMM", DateFormatter.INSTANCE.getLocale());
        format.setTimeZone(MelbourneClock.INSTANCE.getTimeZone());
        return format.format(range.getStart()) + " - " + format.format(range.getEndInclusive());
    }
}
