package app.di3;

import app.config.PaymentRepositoryImpl;
import gateway.PaymentGateway;

public final class ProvidePaymentGatewayFactory implements dagger.internal.Factory<PaymentGateway> {
    /**
     * PaymentGateway is backed by PaymentRepositoryImpl through AppModule.bindPaymentGateway.
     */
    public static PaymentGateway providePaymentGateway(AppModule appModule, PaymentRepositoryImpl paymentRepositoryImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindPaymentGateway(paymentRepositoryImpl));
    }
}
