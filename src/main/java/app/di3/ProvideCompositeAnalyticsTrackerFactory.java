package app.di3;

import app.analytics.adobe.AdobeAnalyticsTracker;
import app.analytics2.AnalyticsTracker;
import app.messaging2.CompositeListener;
import app.rewards.analytics.FirebaseAnalyticsTracker;

public final class ProvideCompositeAnalyticsTrackerFactory implements dagger.internal.Factory<AnalyticsTracker> {
    /**
     * Takes four trackers and returns one app.analytics2.AnalyticsTracker. The
     * analytics.AnalyticsTracker input is a separate type with the same simple name.
     */
    public static AnalyticsTracker provideCompositeAnalyticsTracker(AppModule appModule, CompositeListener compositeListener, FirebaseAnalyticsTracker firebaseAnalyticsTracker, analytics.AnalyticsTracker analyticsTracker, AdobeAnalyticsTracker adobeAnalyticsTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideAnalyticsTracker(compositeListener, firebaseAnalyticsTracker, analyticsTracker, adobeAnalyticsTracker));
    }
}
