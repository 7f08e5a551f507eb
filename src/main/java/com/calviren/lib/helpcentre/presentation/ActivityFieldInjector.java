/*
 * Assigns injected dependencies straight into a HelpCentreActivity's package-visible fields. Each
 * static setter writes exactly one field: the dispatching injector or the analytics tracker.
 */
package com.calviren.lib.helpcentre.presentation;

import app.help.analytics.HelpCentreTracker;
import dagger.android.DispatchingAndroidInjector;

public final class ActivityFieldInjector {

    public static void setDispatchingAndroidInjector(HelpCentreActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void setAnalytics(HelpCentreActivity instance, HelpCentreTracker analytics) {
        instance.analytics = analytics;
    }
}
