package app.backdating;

import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class EndDatingDefaultEndDateUseCaseImpl implements StartDateTimeUseCase {

    /*
     * The default end date offered when end dating: one day after the start date and time.
     */
    @Override
    public Object execute(StartDateTimeParams parameters, Continuation<? super Date> continuation) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Calendar cal = Calendar.getInstance();
        cal.setTime(parameters.getStartDateAndTime());
        cal.add(Calendar.DATE, 1);
        return cal.getTime();
    }
}
