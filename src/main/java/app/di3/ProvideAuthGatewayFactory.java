/*
 * Dagger factory binding AuthGateway to an AuthManager via AppModule.bindAuthGateway.
 * ProvideAuthStateProviderFactory takes the AuthGateway type this factory yields.
 */
package app.di3;

import app.auth2.AuthManager;
import gateway.AuthGateway;

public final class ProvideAuthGatewayFactory implements dagger.internal.Factory<AuthGateway> {
    public static AuthGateway provideAuthGateway(AppModule appModule, AuthManager authManager) {
        // The AuthManager comes from its provider on each get() call, and a null result from the
        // module throws here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindAuthGateway(authManager));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<AuthManager> authManagerProvider;

    public ProvideAuthGatewayFactory(AppModule appModule, javax.inject.Provider<AuthManager> authManagerProvider) {
        this.appModule = appModule;
        this.authManagerProvider = authManagerProvider;
    }

    @Override
    public AuthGateway get() {
        return provideAuthGateway(appModule, authManagerProvider.get());
    }
}
