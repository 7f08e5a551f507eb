package app.di3;

import app.auth2.AuthManager;
import gateway.AuthGateway;

public final class ProvideAuthGatewayFactory implements dagger.internal.Factory<AuthGateway> {
    /**
     * AuthGateway is backed by AuthManager. ProvideAuthStateProviderFactory builds on the result.
     */
    public static AuthGateway provideAuthGateway(AppModule appModule, AuthManager authManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindAuthGateway(authManager));
    }
}
