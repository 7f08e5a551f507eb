package app.backdating;

import java.util.Date;

import async.SuspendFunction;

import kotlin.jvm.internal.Intrinsics;

/*
 * Use case for validating the selected date
 */
public interface SelectedDateValidationUseCase extends SuspendFunction<SelectedDateValidationUseCase.SelectedDateParams, Boolean> {

    /*
     * Parameters for validating the selected date
     *
     * @param selectedDate The date selected by the user
     */
    final class SelectedDateParams {
        private final Date selectedDate;

        /**
         * A null selected date throws here, so validation always receives a date.
         */
        public SelectedDateParams(Date selectedDate) {
            Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
            this.selectedDate = selectedDate;
        }

        public final Date getSelectedDate() {
            return selectedDate;
        }
    }
}
