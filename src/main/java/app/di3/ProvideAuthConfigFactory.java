/*
 * Dagger factory that derives AuthConfig from AppConfig through
 * NetworkModule.provideOktaConfiguration; ProvideOktaAuthApiFactory takes the AuthConfig type it
 * yields.
 */
package app.di3;

import auth.config.AuthConfig;
import tenantconfig.AppConfig;

public final class ProvideAuthConfigFactory implements dagger.internal.Factory<AuthConfig> {
    public static AuthConfig provideAuthConfig(NetworkModule networkModule, AppConfig appConfig) {
        // Any change to how AppConfig maps to AuthConfig belongs in provideOktaConfiguration; this
        // line only rejects a null result.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideOktaConfiguration(appConfig));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<AppConfig> appConfigProvider;

    public ProvideAuthConfigFactory(NetworkModule networkModule, javax.inject.Provider<AppConfig> appConfigProvider) {
        this.networkModule = networkModule;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public AuthConfig get() {
        return provideAuthConfig(networkModule, appConfigProvider.get());
    }
}
