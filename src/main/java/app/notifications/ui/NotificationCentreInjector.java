/*
 * Static setters write an analytics tracker and a presenter straight into fields of the
 * notification centre activity, so the activity receives them without constructor arguments; each
 * call replaces the previous value.
 */
package app.notifications.ui;

import com.calviren.citylink.presentation.notifications.NotificationCentreActivity;
import com.calviren.citylink.presentation.notifications.NotificationCentrePresenter;

import app.ui.navigation.AnalyticsTracker;

public final class NotificationCentreInjector {
    public static final void injectRouter(NotificationCentreActivity activity, AnalyticsTracker analyticsService) {
        activity.analyticsService = analyticsService;
    }

    public static final void injectDispatcher(NotificationCentreActivity activity, NotificationCentrePresenter presenter) {
        activity.presenter = presenter;
    }
}
