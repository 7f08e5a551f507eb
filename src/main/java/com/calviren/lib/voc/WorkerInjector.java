package com.calviren.lib.voc;

/** Implemented by the application: injects the survey session worker that WorkManager creates. */
public interface WorkerInjector {
    void inject(AppSessionWorker appSessionWorker);
}
