package com.calviren.citylink.features.tags.presentation.onboarding;

import app.analytics.tag.OrderTagAnalytics;
import app.ui.navigation.AnalyticsTracker;

public final class TagOnboardingActivity_MembersInjector {
    /**
     * This writes straight to analyticsTracker, so that field must stay non-private and non-final.
     */
    public static void injectCoordinator(TagOnboardingActivity instance, AnalyticsTracker coordinator) {
        instance.analyticsTracker = coordinator;
    }

    public static void injectSecondaryDependency(TagOnboardingActivity instance, OrderTagAnalytics secondaryDependency) {
        instance.orderTagAnalytics = secondaryDependency;
    }
}
