/*
 * Writes the analytics tracker into a HomeFragment's field so that its injector can set it
 * directly.
 */
package com.calviren.lib.helpcentre.presentation;

import app.help.analytics.HelpCentreTracker;

public final class FragmentFieldInjector {

    public static void setAnalytics(HomeFragment instance, HelpCentreTracker analytics) {
        instance.analytics = analytics;
    }

}
