/*
 * Gives each severity its own method. getDefault maps each one to the matching android.util.Log
 * priority under TAG.
 */
package app.logging;

import android.util.Log;

/**
 * Where Logger sends its lines. The default writes to logcat under one tag.
 */
public interface LogWriter {
    /**
     * Interface fields are implicitly static and final, so every default line shares this one tag.
     */
    String TAG = "Citylink";

    void verbose(String message);

    void debug(String message);

    void info(String message);

    void error(String message);

    /**
     * Builds a new stateless anonymous writer on each call.
     */
    static LogWriter getDefault() {
        return new LogWriter() {
            @Override
            public void verbose(String message) {
                Log.v(TAG, message);
            }

            @Override
            public void debug(String message) {
                Log.d(TAG, message);
            }

            @Override
            public void info(String message) {
                Log.i(TAG, message);
            }

            @Override
            public void error(String message) {
                Log.e(TAG, message);
            }
        };
    }
}
