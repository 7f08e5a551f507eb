/*
 * Computes the hour of a selected date and its whole-day distance from a given calendar, after
 * trimming the selected date to the minute.
 */
package analytics2;

import app.time2.MelbourneClock;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class DateDifferenceCalculator {
	private final long millisBetween(Date date, Calendar calendar) {
		return normalizeToMinute(date).getTime().getTime() - calendar.getTime().getTime();
	}

	private final int extractHour(Date date) {
		return normalizeToMinute(date).get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * Uses a calendar from MelbourneClock, and Calendar fields are read in the calendar's own time
	 * zone. Only the selected date is trimmed; the calendar passed to daysBetween is used as is.
	 */
	private final Calendar normalizeToMinute(Date date) {
		Calendar currentCalendar = MelbourneClock.INSTANCE.currentCalendar();
		currentCalendar.setTime(date);
		currentCalendar.set(Calendar.SECOND, 0);
		currentCalendar.set(Calendar.MILLISECOND, 0);
		return currentCalendar;
	}

	public final int getSelectedHour(Date date) {
		Intrinsics.checkNotNullParameter(date, "selectedDate");
		return extractHour(date);
	}

	/**
	 * The result is truncated toward zero. For example, a selected time of 10:30:45 tomorrow trims
	 * to 10:30:00, which is 24 h minus 50 s from 10:30:50 today, giving 0 days.
	 */
	public final long daysBetween(Date date, Calendar calendar) {
		Intrinsics.checkNotNullParameter(date, "selectedDate");
		Intrinsics.checkNotNullParameter(calendar, "currentCalendar");
		return TimeUnit.MILLISECONDS.toDays(millisBetween(date, calendar));
	}
}
