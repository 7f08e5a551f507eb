package app.di3;

import android.app.Application;
import app.analytics.adobe.AdobeAnalyticsTracker;
import app.messaging2.IdentityHasher;

public final class ProvideAdobeAnalyticsClientFactory implements dagger.internal.Factory<AdobeAnalyticsTracker> {
    /**
     * Construction needs the Application and an IdentityHasher. This tracker type is an input to
     * both AnalyticsTracker factories.
     */
    public static AdobeAnalyticsTracker provideAdobeAnalyticsClient(AppModule appModule, Application application, IdentityHasher identityHasher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideAdobeAnalyticsClient(application, identityHasher));
    }
}
