package app.di3;

import app.session.AuthStateProvider;
import gateway.AuthGateway;

public final class ProvideAuthStateProviderFactory implements is.c_2<AuthStateProvider> {
    /**
     * Built on top of an AuthGateway rather than directly on AuthManager.
     */
    public static AuthStateProvider provideAuthStateProvider(AppModule appModule, AuthGateway authGateway) {
        return is.e_2.e(appModule.bindAuthManager(authGateway));
    }
}
