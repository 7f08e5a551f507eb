package app.di3;

import auth.config.AuthConfig;
import tenantconfig.AppConfig;

public final class ProvideAuthConfigFactory implements is.c_2<AuthConfig> {
    /**
     * Apart from the module, the only input is AppConfig.
     */
    public static AuthConfig provideAuthConfig(NetworkModule networkModule, AppConfig appConfig) {
        return is.e_2.e(networkModule.provideOktaConfiguration(appConfig));
    }
}
