package app.di3;

import app.config.PaymentRepositoryImpl;
import gateway.PaymentGateway;

public final class ProvidePaymentGatewayFactory implements is.c_2<PaymentGateway> {
    /**
     * PaymentGateway is backed by PaymentRepositoryImpl through AppModule.bindPaymentGateway.
     */
    public static PaymentGateway providePaymentGateway(AppModule appModule, PaymentRepositoryImpl paymentRepositoryImpl) {
        return is.e_2.e(appModule.bindPaymentGateway(paymentRepositoryImpl));
    }
}
