/*
 * Filters each log call by priority, sends one formatted breadcrumb line to the stored
 * FirebaseCrashlytics instance, then records the throwable as a non-fatal unless it is null or one
 * of the excluded types.
 */
package app.logging2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;
import kotlin.text.StringsKt;

/**
 * A logging tree that forwards messages of priority info and above to Firebase Crashlytics
 * and records their exceptions, except network and timeout failures.
 */
public final class CrashlyticsTree extends timber.log.Timber.Tree {
    private final FirebaseCrashlytics crashlytics;

    public CrashlyticsTree(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
        CharSequence formattedTag = tag;
        if (isLoggable(priority)) {
            // Null or blank tags become empty but keep both surrounding spaces: priority 5, no tag
            // and message "retry" give "[Warn]  retry", while tag "Pay" gives "[Warn] [Pay]
            // retry".
            if (!(formattedTag == null || StringsKt.isBlank(formattedTag))) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append('[');
                stringBuilder.append(formattedTag);
                stringBuilder.append(']');
                formattedTag = stringBuilder.toString();
            } else {
                formattedTag = "";
            }
            String priorityTag = priorityName(priority);
            this.crashlytics.log("[" + priorityTag + "] " + formattedTag + " " + message);
            if ((throwable instanceof NoNetworkException) || (throwable instanceof TimeOutException) || throwable == null) {
                return;
            }
            // Logging before recording keeps this message among the log lines Crashlytics attaches
            // to the report.
            this.crashlytics.recordException(throwable);
        }
    }

    /**
     * The values 4 through 7 are the android.util.Log constants INFO, WARN, ERROR and ASSERT, so
     * VERBOSE and DEBUG messages are dropped.
     */
    protected boolean isLoggable(int priority) {
        return priority == 4 || priority == 5 || priority == 6 || priority == 7;
    }

    /**
     * Maps the same Log constants to labels; any value not listed, such as VERBOSE (2), falls to
     * "Verbose".
     */
    private final String priorityName(int priority) {
        switch (priority) {
            case 3:
                return "Debug";
            case 4:
                return "Info";
            case 5:
                return "Warn";
            case 6:
                return "Error";
            case 7:
                return "Assert";
            default:
                return "Verbose";
        }
    }
}
