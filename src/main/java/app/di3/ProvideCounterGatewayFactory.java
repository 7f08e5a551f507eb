package app.di3;

import app.config.PersistedAttemptTracker;
import gateway.CounterGateway;

public final class ProvideCounterGatewayFactory implements dagger.internal.Factory<CounterGateway> {
    /**
     * CounterGateway is backed by PersistedAttemptTracker through AppModule.bindCounterGateway.
     */
    public static CounterGateway provideCounterGateway(AppModule appModule, PersistedAttemptTracker persistedAttemptTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindCounterGateway(persistedAttemptTracker));
    }
}
