// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf.metrics.AppStartTrace), not served by any registry.
// Records no app-start trace: registering and the background-start runnable do nothing.
package com.google.firebase.perf.metrics;

import android.content.Context;

public class AppStartTrace {
    private static volatile AppStartTrace instance;

    public static synchronized AppStartTrace getInstance() {
        if (instance == null) {
            instance = new AppStartTrace();
        }
        return instance;
    }

    public synchronized void registerActivityLifecycleCallbacks(Context context) {
    }

    public static class StartFromBackgroundRunnable implements Runnable {
        private final AppStartTrace trace;

        public StartFromBackgroundRunnable(AppStartTrace trace) {
            this.trace = trace;
        }

        @Override
        public void run() {
        }
    }
}
