package app.di3;

import app.config.PersistedAttemptTracker;
import gateway.CounterGateway;

public final class ProvideCounterGatewayFactory implements is.c_2<CounterGateway> {
    /**
     * CounterGateway is backed by PersistedAttemptTracker through AppModule.bindCounterGateway.
     */
    public static CounterGateway provideCounterGateway(AppModule appModule, PersistedAttemptTracker persistedAttemptTracker) {
        return is.e_2.e(appModule.bindCounterGateway(persistedAttemptTracker));
    }
}
