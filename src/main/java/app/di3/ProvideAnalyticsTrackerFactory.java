/*
 * Dagger factory that binds AnalyticsTracker to the AdobeAnalyticsTracker through
 * AppModule.bindAnalyticsTracker, taking that tracker from its provider on each get().
 */
package app.di3;

import app.analytics.adobe.AdobeAnalyticsTracker;
import app.analytics2.AnalyticsTracker;

public final class ProvideAnalyticsTrackerFactory implements dagger.internal.Factory<AnalyticsTracker> {
    public static AnalyticsTracker provideAnalyticsTracker(AppModule appModule, AdobeAnalyticsTracker adobeAnalyticsTracker) {
        // ProvideCompositeAnalyticsTrackerFactory also yields app.analytics2.AnalyticsTracker, but
        // through AppModule.provideAnalyticsTracker with four inputs; this factory wraps only the
        // single tracker.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindAnalyticsTracker(adobeAnalyticsTracker));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<AdobeAnalyticsTracker> adobeAnalyticsTrackerProvider;

    public ProvideAnalyticsTrackerFactory(AppModule appModule, javax.inject.Provider<AdobeAnalyticsTracker> adobeAnalyticsTrackerProvider) {
        this.appModule = appModule;
        this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    }

    @Override
    public AnalyticsTracker get() {
        return provideAnalyticsTracker(appModule, adobeAnalyticsTrackerProvider.get());
    }
}
