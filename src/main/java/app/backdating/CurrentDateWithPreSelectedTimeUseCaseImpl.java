package app.backdating;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CurrentDateWithPreSelectedTimeUseCaseImpl implements NowDateUseCase {

    /*
     * The current date with the time the pickers pre-select: one minute before now, with seconds
     * and milliseconds cleared (as the vehicle dates screens pre-select it).
     */
    @Override
    public Object execute(Unit params, Continuation<? super Date> continuation) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.MINUTE, -1);
        return cal.getTime();
    }
}
