/*
 * Dagger factory binding CounterGateway to a PersistedAttemptTracker via
 * AppModule.bindCounterGateway; each get() takes the tracker from its provider.
 */
package app.di3;

import app.config.PersistedAttemptTracker;
import gateway.CounterGateway;

public final class ProvideCounterGatewayFactory implements dagger.internal.Factory<CounterGateway> {
    public static CounterGateway provideCounterGateway(AppModule appModule, PersistedAttemptTracker persistedAttemptTracker) {
        // Any state the tracker keeps is shared only if its provider returns the same instance,
        // because this factory adds no caching of its own.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindCounterGateway(persistedAttemptTracker));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<PersistedAttemptTracker> persistedAttemptTrackerProvider;

    public ProvideCounterGatewayFactory(AppModule appModule, javax.inject.Provider<PersistedAttemptTracker> persistedAttemptTrackerProvider) {
        this.appModule = appModule;
        this.persistedAttemptTrackerProvider = persistedAttemptTrackerProvider;
    }

    @Override
    public CounterGateway get() {
        return provideCounterGateway(appModule, persistedAttemptTrackerProvider.get());
    }
}
