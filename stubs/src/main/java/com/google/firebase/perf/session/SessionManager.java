// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf.session.SessionManager), not served by any registry.
// Performance monitoring stand-in: no gauges (CPU, memory) are collected.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void initializeGaugeCollection() {
    }
}
