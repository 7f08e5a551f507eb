/*
 * Dagger factory binding PaymentGateway to PaymentRepositoryImpl through
 * AppModule.bindPaymentGateway; the implementation comes from its provider on each get().
 */
package app.di3;

import app.config.PaymentRepositoryImpl;
import gateway.PaymentGateway;

public final class ProvidePaymentGatewayFactory implements dagger.internal.Factory<PaymentGateway> {
    public static PaymentGateway providePaymentGateway(AppModule appModule, PaymentRepositoryImpl paymentRepositoryImpl) {
        // Callers that ask for PaymentGateway get whatever bindPaymentGateway returns for this
        // implementation, and a null throws here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindPaymentGateway(paymentRepositoryImpl));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    public ProvidePaymentGatewayFactory(AppModule appModule, javax.inject.Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider) {
        this.appModule = appModule;
        this.paymentRepositoryImplProvider = paymentRepositoryImplProvider;
    }

    @Override
    public PaymentGateway get() {
        // No instance is held between calls.
        return providePaymentGateway(appModule, paymentRepositoryImplProvider.get());
    }
}
