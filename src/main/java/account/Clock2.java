/*
 * Returns the current instant as a Date, taken from a default-zone Calendar.
 */
package account;

import java.util.Calendar;
import java.util.Date;

public final class Clock2 {
    public final Date currentDate() {
        Calendar instance = Calendar.getInstance();
        return instance.getTime();
    }
}
