/*
 * Compares a selected date with midnight of the current day in the device's default time zone.
 */
package app.backdating;

import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class IsSelectedDateBeforeTodayUseCaseImpl implements SelectedDateValidationUseCase {

    /*
     * True when the selected date falls before the start (midnight) of today.
     */
    @Override
    public Object execute(SelectedDateParams parameters, Continuation<? super Boolean> continuation) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The date part is taken from now, so the cut-off moves forward at each local midnight.
        Calendar startOfToday = Calendar.getInstance();
        startOfToday.set(Calendar.HOUR_OF_DAY, 0);
        startOfToday.set(Calendar.MINUTE, 0);
        startOfToday.set(Calendar.SECOND, 0);
        startOfToday.set(Calendar.MILLISECOND, 0);
        // The comparison is strict, so midnight today itself gives false, while 23:59 on the day
        // before gives true.
        return parameters.getSelectedDate().before(startOfToday.getTime());
    }
}
