// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf.config.ConfigResolver), not served by any registry.
// Keeps the application context it is given; the stand-in collects and sends no performance data.
package com.google.firebase.perf.config;

import android.content.Context;

public class ConfigResolver {
    private static volatile ConfigResolver instance;
    private volatile Context appContext;

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver();
        }
        return instance;
    }

    public void setApplicationContext(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
