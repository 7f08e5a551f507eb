package com.calviren.citylink;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Test helper (surefire listener): gives the test JVM a default uncaught-exception handler before the first test, as a
 * device's runtime has one. Crashlytics' handler hands a crash on to the default handler and, when there is none, calls
 * System.exit, which would end the whole test run; with this one the crash is printed and the test itself decides.
 */
public class UncaughtCrashListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.err.println("Uncaught exception in " + thread.getName());
            error.printStackTrace();
        });
    }
}
