/*
 * Starts Firebase Performance monitoring in its constructor. It gives ConfigResolver the
 * application context, registers AppStateMonitor's lifecycle callbacks and hands it an
 * AppStateCallback, optionally starts app-start tracing, and finally starts gauge collection in
 * SessionManager.
 */
package app.veldevel;

import android.content.Context;

import com.google.firebase.StartupTime;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

public class PerfInitializer {

    public PerfInitializer(com.google.firebase.FirebaseApp firebaseApp, StartupTime isolate, Executor executor) {
        Context appContext = firebaseApp.getApplicationContext();
        com.google.firebase.perf.config.ConfigResolver config = com.google.firebase.perf.config.ConfigResolver.getInstance();
        config.setApplicationContext(appContext);
        com.google.firebase.perf.application.AppStateMonitor appStateMonitor = com.google.firebase.perf.application.AppStateMonitor.getInstance();
        appStateMonitor.registerActivityLifecycleCallbacks(appContext);
        appStateMonitor.k(new AppStateCallback());
        // With a null isolate, the app-start trace is skipped and executor is never used, so
        // executor may be null only in that case.
        if (isolate != null) {
            AppStartTrace appStartTrace = AppStartTrace.getInstance();
            appStartTrace.registerActivityLifecycleCallbacks(appContext);
            executor.execute(new AppStartTrace.StartFromBackgroundRunnable(appStartTrace));
        }
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
