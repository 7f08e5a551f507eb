/*
 * Dagger factory that yields AuthStateProvider from an AuthGateway, the type
 * ProvideAuthGatewayFactory builds from an AuthManager.
 */
package app.di3;

import app.session.AuthStateProvider;
import gateway.AuthGateway;

public final class ProvideAuthStateProviderFactory implements dagger.internal.Factory<AuthStateProvider> {
    public static AuthStateProvider provideAuthStateProvider(AppModule appModule, AuthGateway authGateway) {
        // The module method is bindAuthManager; it receives the gateway, and its non-null result
        // is returned as the AuthStateProvider.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindAuthManager(authGateway));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<AuthGateway> authGatewayProvider;

    public ProvideAuthStateProviderFactory(AppModule appModule, javax.inject.Provider<AuthGateway> authGatewayProvider) {
        this.appModule = appModule;
        this.authGatewayProvider = authGatewayProvider;
    }

    @Override
    public AuthStateProvider get() {
        // The gateway is fetched on every call.
        return provideAuthStateProvider(appModule, authGatewayProvider.get());
    }
}
