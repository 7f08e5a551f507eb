package app.veldevel;

import android.content.Context;

import com.google.firebase.StartupTime;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

public class PerfInitializer {

    public PerfInitializer(com.google.firebase.FirebaseApp firebaseApp, StartupTime isolate, Executor executor) {
        Context appContext = firebaseApp.k();
        com.google.firebase.perf.config.ConfigResolver config = com.google.firebase.perf.config.ConfigResolver.getInstance();
        config.O(appContext);
        com.google.firebase.perf.application.a_2 appStateMonitor = com.google.firebase.perf.application.a_2.c();
        appStateMonitor.j(appContext);
        appStateMonitor.k(new AppStateCallback());
        // App start tracing is set up only when isolate is non-null. Config, app state monitoring
        // and gauge collection start either way.
        if (isolate != null) {
            AppStartTrace appStartTrace = AppStartTrace.l();
            appStartTrace.v(appContext);
            // This task runs on the supplied executor, so it may still be pending when the
            // constructor returns.
            executor.execute(new AppStartTrace.c_2(appStartTrace));
        }
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
