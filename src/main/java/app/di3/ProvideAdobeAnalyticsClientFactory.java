/*
 * Dagger factory that builds the AdobeAnalyticsTracker by handing the Application and an
 * IdentityHasher to AppModule.provideAdobeAnalyticsClient. ProvideAnalyticsTrackerFactory and
 * ProvideCompositeAnalyticsTrackerFactory both take this type as an input.
 */
package app.di3;

import android.app.Application;
import app.analytics.adobe.AdobeAnalyticsTracker;
import app.messaging2.IdentityHasher;

public final class ProvideAdobeAnalyticsClientFactory implements dagger.internal.Factory<AdobeAnalyticsTracker> {
    public static AdobeAnalyticsTracker provideAdobeAnalyticsClient(AppModule appModule, Application application, IdentityHasher identityHasher) {
        // A null from the module fails here with an exception rather than reaching either tracker
        // consumer.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideAdobeAnalyticsClient(application, identityHasher));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<IdentityHasher> identityHasherProvider;

    public ProvideAdobeAnalyticsClientFactory(AppModule appModule, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<IdentityHasher> identityHasherProvider) {
        this.appModule = appModule;
        this.applicationProvider = applicationProvider;
        this.identityHasherProvider = identityHasherProvider;
    }

    @Override
    public AdobeAnalyticsTracker get() {
        // The Application is requested before the hasher, and both are requested again on each
        // call.
        return provideAdobeAnalyticsClient(appModule, applicationProvider.get(), identityHasherProvider.get());
    }
}
