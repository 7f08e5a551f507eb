// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf.application.AppStateMonitor), not served by any registry.
// Registers nothing: the stand-in does not watch activities for performance traces.
package com.google.firebase.perf.application;

import android.content.Context;

public class AppStateMonitor {
    private static volatile AppStateMonitor instance;

    public static synchronized AppStateMonitor getInstance() {
        if (instance == null) {
            instance = new AppStateMonitor();
        }
        return instance;
    }

    public synchronized void registerActivityLifecycleCallbacks(Context context) {
    }
}
