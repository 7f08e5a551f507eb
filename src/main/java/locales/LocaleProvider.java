package locales;

import java.util.Locale;

import app.time2.DateFormatter;

/**
 * The locale the app formats and shows text in (Australian English), whatever the device's.
 */
public final class LocaleProvider {

    private LocaleProvider() {
    }

    public static Locale getLocale() {
        return DateFormatter.getLocale();
    }
}
