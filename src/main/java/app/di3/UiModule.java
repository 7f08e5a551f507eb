/*
 * Provides UI-layer objects: most methods return their argument under a wider or narrower type,
 * and provideTaskFlow is the only one that constructs something. Every method runs Kotlin's
 * not-null parameter check first, so a null argument fails with NullPointerException naming the
 * quoted label.
 */
package app.di3;

import app.presentation.ActivityMessenger;
import app.presentation.ActivityNavigator;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.common2.ActionDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.MessageDisplay;
import app.ui.navigation.Navigator;

public final class UiModule {
    public final ActionDispatcher provideTaskFlow(Navigator navigator, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(navigator, "navigationService");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsService");
        // A new dispatcher per call; this module keeps no reference to it.
        return new ActionDispatcher(navigator, analyticsTracker);
    }

    /**
     * The cast is unchecked, so an activity that is not a AppCompatActivity throws ClassCastException.
     */
    public final AppCompatActivity provideAppCompatActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return (AppCompatActivity) activity;
    }

    public final Navigator provideNavigationService(ActivityNavigator activityNavigator) {
        Intrinsics.checkNotNullParameter(activityNavigator, "impl");
        return activityNavigator;
    }

    /**
     * Returns the same ActivityMessenger object, typed as MessageDisplay.
     */
    public final MessageDisplay provideAnalyticsService(ActivityMessenger activityMessenger) {
        Intrinsics.checkNotNullParameter(activityMessenger, "impl");
        return activityMessenger;
    }
}
