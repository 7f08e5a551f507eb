package app.backdating;

import java.util.Date;

import async.SuspendFunction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/*
 * A use case for the creation of the date from the date, hour and minute selected.
 */
public interface DateTimeSelectionUseCase extends SuspendFunction<DateTimeSelectionUseCase.DateTimeSelectionParams, Date> {

    /*
     * Parameters holding the date time selection
     *
     * @param dateTime The date time containing details of the date selected and/or time selected
     */
    final class DateTimeSelectionParams {
        /**
         * A selection is required here, but the dates inside the DateTimeSelection subclasses are
         * never null-checked.
         */
        private final DateTimeSelection dateTime;

        public DateTimeSelectionParams(DateTimeSelection dateTime) {
            Intrinsics.checkNotNullParameter(dateTime, "dateTime");
            this.dateTime = dateTime;
        }

        public final DateTimeSelection getDateTime() {
            return dateTime;
        }
    }

    /*
     * A wrapper for a date time selection with the date, hour and minute selected
     */
    abstract class DateTimeSelection {
        /**
         * Subclasses pass null for the marker. The private no-argument constructor below does the
         * actual construction.
         */
        public DateTimeSelection(DefaultConstructorMarker marker) {
            this();
        }

        private DateTimeSelection() {
        }

        /*
         * Container for all of the details selected as a result of the date and time selection
         *
         * @param date The date selected by the user
         * @param hour The hour value
         * @param minute The minute value
         * @param second The second value
         */
        public static final class DateTimeSelectionWithTime extends DateTimeSelection {
            private final Date date;
            private final int hour;
            private final int minute;
            private final int second;

            /**
             * Date may be null, and hour, minute and second are stored as given with no range
             * check.
             */
            public DateTimeSelectionWithTime(Date date, int hour, int minute, int second) {
                super(null);
                this.date = date;
                this.hour = hour;
                this.minute = minute;
                this.second = second;
            }

            public final Date getDate() {
                return date;
            }

            public final int getSecond() {
                return second;
            }

            public final int getMinute() {
                return minute;
            }

            public final int getHour() {
                return hour;
            }
        }

        /*
         * Container for the date selection with an hour and minute
         *
         * @param date The date selected by the user
         * @param hour The hour value
         * @param minute The minute value
         */
        public static final class DateTimeSelectionDateOnly extends DateTimeSelection {
            private final Date date;
            private final int hour;
            private final int minute;

            /**
             * This variant also carries hour and minute. Only the seconds value distinguishes it
             * from DateTimeSelectionWithTime.
             */
            public DateTimeSelectionDateOnly(Date date, int hour, int minute) {
                super(null);
                this.date = date;
                this.hour = hour;
                this.minute = minute;
            }

            public final int getHour() {
                return hour;
            }

            public final int getMinute() {
                return minute;
            }

            public final Date getDate() {
                return date;
            }
        }
    }
}
