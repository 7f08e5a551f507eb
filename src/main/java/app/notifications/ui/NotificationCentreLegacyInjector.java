/*
 * Static setters write an analytics tracker and a presenter straight into fields of the legacy
 * notification centre activity, so it gets them without constructor arguments; calling either
 * again replaces the value it set before.
 */
package app.notifications.ui;

import com.calviren.citylink.presentation.notifications.NotificationCentreActivityLegacy;
import com.calviren.citylink.presentation.notifications.NotificationCentrePresenter;

import app.ui.navigation.AnalyticsTracker;

public final class NotificationCentreLegacyInjector {
    public static final void injectLegacyRouter(NotificationCentreActivityLegacy activity, AnalyticsTracker analyticsService) {
        activity.analyticsService = analyticsService;
    }

    public static final void injectLegacyDispatcher(NotificationCentreActivityLegacy activity, NotificationCentrePresenter presenter) {
        activity.presenter = presenter;
    }
}
