package app.backdating;

import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatedDateUseCaseImpl implements DateTimeSelectionUseCase {

    /*
     * Applies a picker selection to the selected date. Callers pass the date picker's year, month
     * and day in DateTimeSelectionWithTime (its hour, minute and second slots) and the time
     * picker's hour and minute in DateTimeSelectionDateOnly. The other fields of the date are kept;
     * with no date it starts from the current minute.
     */
    @Override
    public Object execute(DateTimeSelectionParams parameters, Continuation<? super Date> continuation) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        DateTimeSelection selection = parameters.getDateTime();
        Calendar cal = Calendar.getInstance();
        if (selection instanceof DateTimeSelection.DateTimeSelectionWithTime) {
            DateTimeSelection.DateTimeSelectionWithTime withDate = (DateTimeSelection.DateTimeSelectionWithTime) selection;
            startFrom(cal, withDate.getDate());
            cal.set(Calendar.YEAR, withDate.getHour());
            cal.set(Calendar.MONTH, withDate.getMinute());
            cal.set(Calendar.DAY_OF_MONTH, withDate.getSecond());
        } else if (selection instanceof DateTimeSelection.DateTimeSelectionDateOnly) {
            DateTimeSelection.DateTimeSelectionDateOnly withTime = (DateTimeSelection.DateTimeSelectionDateOnly) selection;
            startFrom(cal, withTime.getDate());
            cal.set(Calendar.HOUR_OF_DAY, withTime.getHour());
            cal.set(Calendar.MINUTE, withTime.getMinute());
        }
        return cal.getTime();
    }

    private static void startFrom(Calendar cal, Date date) {
        if (date != null) {
            cal.setTime(date);
        } else {
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        }
    }
}
