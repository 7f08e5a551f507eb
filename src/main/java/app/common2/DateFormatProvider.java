/*
 * Zero-argument function that builds a SimpleDateFormat for the stored pattern. UtcDateAdapter
 * passes it to LazyKt.lazy, so it runs on first use.
 */
package app.common2;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DateFormatProvider extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    final String $datePattern;

    @Override
    public SimpleDateFormat invoke() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.$datePattern, Locale.US);
        // Using UTC and Locale.US keeps the output independent of the device's settings.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    DateFormatProvider(String $datePattern) {
        super(0);
        this.$datePattern = $datePattern;
    }
}
