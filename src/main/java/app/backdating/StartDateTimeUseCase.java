package app.backdating;

import java.util.Date;

import async.SuspendFunction;

import kotlin.jvm.internal.Intrinsics;

/*
 * Use case for calculating a date from the given start date and time.
 */
public interface StartDateTimeUseCase extends SuspendFunction<StartDateTimeUseCase.StartDateTimeParams, java.util.Date> {

    /*
     * Parameters holding the start date and time
     *
     * @param startDateAndTime The start date and time
     */
    final class StartDateTimeParams {
        private final Date startDateAndTime;

        /**
         * A null start date throws here. The params carry this one date and nothing else.
         */
        public StartDateTimeParams(Date startDateAndTime) {
            Intrinsics.checkNotNullParameter(startDateAndTime, "startDateAndTime");
            this.startDateAndTime = startDateAndTime;
        }

        public final Date getStartDateAndTime() {
            return startDateAndTime;
        }
    }
}
