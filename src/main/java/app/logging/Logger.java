/*
 * Process-wide logger that forwards messages to a LogWriter at verbose, debug, info or error
 * level. Every instance and static method drops its message while enabled is false, which is its
 * starting value, so setEnabled(true) must be called before anything is written. getInstance
 * lazily builds one shared Logger with the default writer, and the static shorthands all route
 * through it.
 */
package app.logging;

import android.util.Log;

import java.util.Locale;

public class Logger {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed Logger
     * to other threads.
     */
    private static volatile Logger instance = null;
    private final LogWriter writer;
    private boolean enabled = false;

    private Logger() {
        this(null);
    }

    /**
     * A null writer falls back to LogWriter.getDefault(), so writer is never null after
     * construction; instances built here are separate from the shared one and start disabled.
     */
    public Logger(LogWriter logWriter) {
        if (logWriter == null) {
            logWriter = LogWriter.getDefault();
        }
        writer = logWriter;
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check inside the lock
     * stops two threads that both saw null from each creating a Logger.
     */
    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) instance = new Logger();
            }
        }
        return instance;
    }

    public void logVerbose(String message) {
        if (!enabled) return;

        writer.verbose(message);
    }

    /**
     * Returns before formatting when disabled, so no String.format cost is paid; Locale.ENGLISH
     * keeps output the same on every device locale, e.g. %.1f of 2.5 gives 2.5 rather than 2,5.
     */
    public void logVerboseFormat(String format, Object... args) {
        if (!enabled) return;

        writer.verbose(String.format(Locale.ENGLISH, format, args));
    }

    public void logDebug(String message) {
        if (!enabled) return;

        writer.debug(message);
    }

    public void logDebugFormat(String format, Object... args) {
        if (!enabled) return;

        writer.debug(String.format(Locale.ENGLISH, format, args));
    }

    public void logInfo(String message) {
        if (!enabled) return;

        writer.info(message);
    }

    public void logInfoFormat(String format, Object... args) {
        if (!enabled) return;

        writer.info(String.format(Locale.ENGLISH, format, args));
    }

    public void logError(String message) {
        if (!enabled) return;

        writer.error(message);
    }

    public void logErrorFormat(String format, Object... args) {
        if (!enabled) return;

        writer.error(String.format(Locale.ENGLISH, format, args));
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Static shorthands used across the app; each goes through the shared instance, so it obeys
    // the enabled flag like the instance methods.

    private static String describe(Throwable throwable, String message) {
        // Builds the stack trace text; with a message the result is message, newline, trace, and
        // with null it is just the trace.
        String trace = Log.getStackTraceString(throwable);
        return message == null ? trace : message + "\n" + trace;
    }

    public static void log(String message) {
        getInstance().logInfo(message);
    }

    public static void d(String message) {
        getInstance().logDebug(message);
    }

    public static void d(Throwable throwable) {
        getInstance().logDebug(describe(throwable, null));
    }

    /**
     * w and warn both log at info level, not at a separate warning level.
     */
    public static void w(String message) {
        getInstance().logInfo(message);
    }

    public static void warn(String message) {
        getInstance().logInfo(message);
    }

    public static void e(Throwable throwable) {
        getInstance().logError(describe(throwable, null));
    }

    public static void e(Throwable throwable, String message) {
        getInstance().logError(describe(throwable, message));
    }

    public static void error(String message) {
        getInstance().logError(message);
    }

    public static void error(Throwable throwable, String message) {
        getInstance().logError(describe(throwable, message));
    }

    public static void logError(Throwable throwable) {
        getInstance().logError(describe(throwable, null));
    }

    public static void logException(Throwable throwable) {
        getInstance().logError(describe(throwable, null));
    }

    public static void logException(Throwable throwable, String message) {
        getInstance().logError(describe(throwable, message));
    }

}
