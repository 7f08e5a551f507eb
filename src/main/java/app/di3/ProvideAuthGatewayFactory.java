package app.di3;

import app.auth2.AuthManager;
import gateway.AuthGateway;

public final class ProvideAuthGatewayFactory implements is.c_2<AuthGateway> {
    /**
     * AuthGateway is backed by AuthManager. ProvideAuthStateProviderFactory builds on the result.
     */
    public static AuthGateway provideAuthGateway(AppModule appModule, AuthManager authManager) {
        return is.e_2.e(appModule.bindAuthGateway(authManager));
    }
}
