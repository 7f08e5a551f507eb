// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf.config.RemoteConfigManager), not served by any registry.
// The app only passes it along.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static volatile RemoteConfigManager instance;

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }
}
