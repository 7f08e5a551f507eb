package startup;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

/**
 * Runs the androidx.startup initializers the application relies on (the process lifecycle that
 * ForegroundListener and GlobalNavigationHandler observe, and WorkManager for the survey worker).
 */
public final class StartupInitializer {
    private StartupInitializer() {
    }

    public static void initialize(Context context) {
        AppInitializer initializer = AppInitializer.getInstance(context);
        initializer.initializeComponent(ProcessLifecycleInitializer.class);
        initializer.initializeComponent(WorkManagerInitializer.class);
    }
}
