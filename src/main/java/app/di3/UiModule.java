package app.di3;

import app.presentation.ActivityMessenger;
import app.presentation.ActivityNavigator;

import android.app.Activity;

import androidx.appcompat.app.d_2;

import app.common2.ActionDispatcher;

import lu.t_2;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.MessageDisplay;
import app.ui.navigation.Navigator;

public final class UiModule {
    /**
     * A new ActionDispatcher is built on every call from the given navigator and tracker.
     */
    public final ActionDispatcher provideTaskFlow(Navigator navigator, AnalyticsTracker analyticsTracker) {
        t_2.g(navigator, "navigationService");
        t_2.g(analyticsTracker, "analyticsService");
        return new ActionDispatcher(navigator, analyticsTracker);
    }

    /**
     * The cast is unchecked, so an activity that is not a d_2 throws ClassCastException.
     */
    public final d_2 provideAppCompatActivity(Activity activity) {
        t_2.g(activity, "activity");
        return (d_2) activity;
    }

    /**
     * Returns the argument itself, so the Navigator is that ActivityNavigator object.
     */
    public final Navigator provideNavigationService(ActivityNavigator activityNavigator) {
        t_2.g(activityNavigator, "impl");
        return activityNavigator;
    }

    /**
     * The ActivityMessenger passed in is returned as the MessageDisplay.
     */
    public final MessageDisplay provideAnalyticsService(ActivityMessenger activityMessenger) {
        t_2.g(activityMessenger, "impl");
        return activityMessenger;
    }
}
