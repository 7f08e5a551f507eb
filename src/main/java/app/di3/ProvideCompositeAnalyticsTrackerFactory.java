/*
 * Dagger factory that builds one app.analytics2.AnalyticsTracker from four inputs through
 * AppModule.provideAnalyticsTracker: a CompositeListener, a FirebaseAnalyticsTracker, an
 * analytics.AnalyticsTracker and an AdobeAnalyticsTracker. get() fetches each input from its
 * provider and passes them through the static provideCompositeAnalyticsTracker, which throws on a
 * null result.
 */
package app.di3;

import app.analytics.adobe.AdobeAnalyticsTracker;
import app.analytics2.AnalyticsTracker;
import app.messaging2.CompositeListener;
import app.rewards.analytics.FirebaseAnalyticsTracker;

public final class ProvideCompositeAnalyticsTrackerFactory implements dagger.internal.Factory<AnalyticsTracker> {
    /**
     * Two different types share the simple name AnalyticsTracker: the parameter is
     * analytics.AnalyticsTracker and the return type is app.analytics2.AnalyticsTracker, so keep
     * the qualified name when editing.
     */
    public static AnalyticsTracker provideCompositeAnalyticsTracker(AppModule appModule, CompositeListener compositeListener, FirebaseAnalyticsTracker firebaseAnalyticsTracker, analytics.AnalyticsTracker analyticsTracker, AdobeAnalyticsTracker adobeAnalyticsTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideAnalyticsTracker(compositeListener, firebaseAnalyticsTracker, analyticsTracker, adobeAnalyticsTracker));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<CompositeListener> compositeListenerProvider;

    private final javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

    /**
     * It is fully qualified because app.analytics2.AnalyticsTracker is imported under the same
     * simple name.
     */
    private final javax.inject.Provider<analytics.AnalyticsTracker> analyticsTrackerProvider;

    private final javax.inject.Provider<AdobeAnalyticsTracker> adobeAnalyticsTrackerProvider;

    public ProvideCompositeAnalyticsTrackerFactory(AppModule appModule, javax.inject.Provider<CompositeListener> compositeListenerProvider, javax.inject.Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider, javax.inject.Provider<analytics.AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<AdobeAnalyticsTracker> adobeAnalyticsTrackerProvider) {
        this.appModule = appModule;
        this.compositeListenerProvider = compositeListenerProvider;
        this.firebaseAnalyticsTrackerProvider = firebaseAnalyticsTrackerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    }

    @Override
    public AnalyticsTracker get() {
        // Inputs are requested listener, Firebase, analytics, Adobe, in that order, on every call.
        return provideCompositeAnalyticsTracker(appModule, compositeListenerProvider.get(), firebaseAnalyticsTrackerProvider.get(), analyticsTrackerProvider.get(), adobeAnalyticsTrackerProvider.get());
    }
}
