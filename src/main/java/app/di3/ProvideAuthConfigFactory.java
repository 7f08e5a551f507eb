package app.di3;

import auth.config.AuthConfig;
import tenantconfig.AppConfig;

public final class ProvideAuthConfigFactory implements dagger.internal.Factory<AuthConfig> {
    /**
     * Apart from the module, the only input is AppConfig.
     */
    public static AuthConfig provideAuthConfig(NetworkModule networkModule, AppConfig appConfig) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideOktaConfiguration(appConfig));
    }
}
