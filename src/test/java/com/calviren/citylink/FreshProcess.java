package com.calviren.citylink;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: Robolectric keeps the classes (and so androidx's process-wide singletons) from one test to the next,
 * while each test gets a new Application. A device starts a new process with a new Application; this gives the test's
 * Application that start: androidx.startup's initializers run again for it (the process lifecycle and WorkManager),
 * and the process lifecycle, counted afresh, drives the Application's own observers only; the process has its name.
 */
final class FreshProcess {
    private FreshProcess() {
    }

    static void start() throws Exception {
        setField(AppInitializer.class, null, "sInstance", null);
        setField(WorkManagerImpl.class, null, "sDefaultInstance", null);
        setField(WorkManagerImpl.class, null, "sDelegatedInstance", null);
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        setField(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
        setField(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
        setField(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        setField(ProcessLifecycleOwner.class, owner, "stopSent", true);
        LifecycleRegistry lifecycle = new LifecycleRegistry(owner);
        setField(ProcessLifecycleOwner.class, owner, "registry", lifecycle);
        // The observers CitylinkApplication.onCreate adds, on this test's Application.
        CitylinkApplication app = (CitylinkApplication) RuntimeEnvironment.getApplication();
        lifecycle.addObserver(app.getForegroundListener());
        lifecycle.addObserver(app.getGlobalNavigationHandler());
        // A device names the app's (default) process after the package; Robolectric leaves it out, and WorkManager
        // runs work in the default process only.
        app.getApplicationInfo().processName = app.getPackageName();
        AppStart.installProviders();
    }

    private static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
