/*
 * Writes Android log messages tagged with the code location of whoever called debug or warn, found
 * by walking a freshly created stack trace.
 */
package app.tango.internal;

import android.util.Log;

public final class CallerLog {
    
    public static void debug(final String message) {
        // Priorities 3 and 5 are Android's Log.DEBUG and Log.WARN values.
        log(3, message);
    }
    
    public static void warn(final String message) {
        log(5, message);
    }
    
    private static void log(final int level, final String message) {
        Log.println(level, callerName(), message);
    }
    
    // Tag is "class:method:line" of the first stack frame outside this class.
    private static String callerName() {
        final StackTraceElement[] stack = new Exception().getStackTrace();
        for (final StackTraceElement frame : stack) {
            // Frames of log, callerName, debug and warn all share this class name, so they are
            // skipped.
            if (!frame.getClassName().equals(CallerLog.class.getName())) {
                return frame.getClassName() + ":" + frame.getMethodName() + ":" + frame.getLineNumber();
            }
        }
        // Reached only if every frame belongs to this class, giving an empty tag.
        return "";
    }
}
