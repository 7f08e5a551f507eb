package wo;

import java.time.ZoneId;
import java.util.Locale;

/**
 * The time zone and locale that dates in generated ids are written in: the device's own.
 */
public final class TimeSettings {

    private TimeSettings() {
    }

    public static ZoneId zone() {
        return ZoneId.systemDefault();
    }

    public static Locale locale() {
        return Locale.getDefault();
    }
}
