/*
 * Static setters that assign each of four dependencies straight into a field of a
 * ConfirmContactDetailsActivity, with no null checks. The AnalyticsTracker here comes from
 * app.ui.navigation, not from the analytics2 package, so the two types are not interchangeable.
 */
package app.ui;

import com.google.gson.Gson;
import com.calviren.citylink.presentation.accountupgrade.ConfirmContactDetailsActivity;
import com.calviren.citylink.presentation.accountupgrade.UpgradeAccountPresenter;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.Navigator;

public final class ConfirmContactDetailsInjector {

    public static void setAnalytics(ConfirmContactDetailsActivity activity, AnalyticsTracker analyticsTracker) {
        // Writes the field directly, replacing any earlier value.
        activity.analytics = analyticsTracker;
    }

    public static void setGson(ConfirmContactDetailsActivity confirmContactDetailsActivity, Gson gson) {
        confirmContactDetailsActivity.gson = gson;
    }

    public static void setNavigationService(ConfirmContactDetailsActivity confirmContactDetailsActivity, Navigator navigator) {
        confirmContactDetailsActivity.navigationService = navigator;
    }

    public static void setPresenter(ConfirmContactDetailsActivity activity, UpgradeAccountPresenter presenter) {
        activity.presenter = presenter;
    }
}
