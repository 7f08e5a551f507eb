package app.backdating;

import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class EffectiveDateUseCaseImpl implements EffectiveDateUseCase {

    /*
     * Calculate the initial date for backdating
     *
     * The effective date is the day before the default date if backdated is `true`, otherwise the earlier of the current date and the default date.
     *
     * @param parameters The parameters object containing info such as the current date and whether or not we have backdated
     *
     * @return The date to use as the initial value
     */
    @Override
    public Object execute(EffectiveDateParams parameters, Continuation<? super Date> continuation) {
        // Calendar field 5 is Calendar.DATE, so one whole day is subtracted and the time of day is
        // kept. For example, the first of a month at 10:30 becomes the last day of the previous
        // month at 10:30.
        if (parameters.getBackdated()) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(parameters.getDefaultDateAndTime());
            cal.add(5, -1);
            Date time = cal.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "{\n                Calend\u2026     }.time\n            }");
            return time;
        } else if (parameters.getCurrentDateAndTime().before(parameters.getDefaultDateAndTime())) {
            return parameters.getCurrentDateAndTime();
        } else {
            return parameters.getDefaultDateAndTime();
        }
    }
}
