package app.backdating;

import java.util.Date;

import async.SuspendFunction;

import kotlin.jvm.internal.Intrinsics;

/*
 * Use case for calculating the initial date used for backdating.
 *
 * The effective date is the day before the default date if backdated is `true`, otherwise the earlier of the current date and the default date.
 */
public interface EffectiveDateUseCase extends SuspendFunction<EffectiveDateUseCase.EffectiveDateParams, Date> {

    /*
     * Parameters for calculating the initial date
     *
     * @param backdated Determines whether this was originally backdated - when false the earlier of the current and default date is used
     * @param defaultDateAndTime The default date and time
     * @param currentDateAndTime The current date and time
     */
    final class EffectiveDateParams {
        /**
         * When backdated is true, EffectiveDateUseCaseImpl reads only defaultDateAndTime and never
         * consults the current date.
         */
        private final boolean backdated;
        private final Date defaultDateAndTime;
        private final Date currentDateAndTime;

        /**
         * Both dates are required, and a null throws NullPointerException before any field is set.
         */
        public EffectiveDateParams(boolean backdated, Date defaultDateAndTime, Date currentDateAndTime) {
            Intrinsics.checkNotNullParameter(defaultDateAndTime, "defaultDateAndTime");
            Intrinsics.checkNotNullParameter(currentDateAndTime, "currentDateAndTime");
            this.backdated = backdated;
            this.defaultDateAndTime = defaultDateAndTime;
            this.currentDateAndTime = currentDateAndTime;
        }

        public final Date getCurrentDateAndTime() {
            return currentDateAndTime;
        }

        public final Date getDefaultDateAndTime() {
            return defaultDateAndTime;
        }

        public final boolean getBackdated() {
            return backdated;
        }
    }
}
