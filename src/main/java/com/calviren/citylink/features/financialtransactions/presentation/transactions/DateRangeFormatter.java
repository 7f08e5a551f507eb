/*
 * Formats two calendars as one range string: each end becomes a short month name, a space, an
 * apostrophe and a two-digit year, and both are filled into the date_range_template string from
 * the resource provider. Month names come from the default-locale DateFormatSymbols captured at
 * construction, while years use a "yy" formatter built with LocaleProvider's locale, so the two
 * parts can follow different locales. A null calendar, or any exception while formatting, yields
 * an empty string.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import com.calviren.citylink.R;

import java.text.DateFormatSymbols;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import resources.ResourceProvider;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import locales.LocaleProvider;
import org.jetbrains.annotations.NotNull;

public final class DateRangeFormatter {

    @NotNull
    private final ResourceProvider resourcesService;
    @NotNull
    private final DateFormatSymbols dateFormatSymbols;

    @NotNull
    private final DateTimeFormatter yearFormatter;

    public DateRangeFormatter(@NotNull ResourceProvider resourcesService) {
        Intrinsics.checkNotNullParameter(resourcesService, "resourcesService");
        this.resourcesService = resourcesService;
        this.dateFormatSymbols = DateFormatSymbols.getInstance();
        this.yearFormatter =
                DateTimeFormatter.ofPattern("yy", LocaleProvider.getLocale());
    }

    public final String formatDateRange(Calendar startDate, Calendar endDate) {
        String str = "";
        if (startDate != null && endDate != null) {
            try {
                String startDateStr = shortMonthName(startDate) + " '" + shortYear(startDate);
                String endDateStr = shortMonthName(endDate) + " '" + shortYear(endDate);

                str = this.resourcesService.getString(R.string.date_range_template, startDateStr, endDateStr);
            } catch (Exception unused) {
            }
        }
        return str;
    }

    private String shortMonthName(Calendar calendar) {
        String[] shortMonths = this.dateFormatSymbols.getShortMonths();
        Intrinsics.checkNotNullExpressionValue(shortMonths, "dateFormatSymbols.shortMonths");
        // calendar.get(2) reads Calendar.MONTH, which is zero-based, so it indexes the short month
        // names directly; getOrNull returns null for an index past the array's end, which becomes
        // an empty name.
        String str = (String) ArraysKt.getOrNull(shortMonths, calendar.get(2));
        return str == null ? "" : str;
    }

    private String shortYear(Calendar calendar) {
        DateTimeFormatter formatter = this.yearFormatter;
        Instant instant = calendar.getTime().toInstant();
        // The calendar's own time zone is not used: the instant is placed in the system default
        // zone before the year is taken, so near a year boundary the two-digit year can differ
        // from the calendar's YEAR field.
        String year = formatter.format(ZonedDateTime.ofInstant(instant, ZoneId.systemDefault()));
        Intrinsics.checkNotNullExpressionValue(year, "yearFormatter.format(Zon\u2026 ZoneId.systemDefault()))");
        return year;
    }
}
