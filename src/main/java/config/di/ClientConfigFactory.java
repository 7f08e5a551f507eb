package config.di;

import app.push.PushSdk;
import tenantconfig.AppConfig;

import is.Factory;
import is.Preconditions;

/**
 * Generated binding for the push configuration.
 */
public final class ClientConfigFactory implements Factory<PushSdk.PushConfig> {
    public static PushSdk.PushConfig provideClientConfig(ConfigModule configModule, AppConfig appConfig) {
        // Delegates to ConfigModule.provideClientConfig with the given AppConfig.
        return Preconditions.e(configModule.provideClientConfig(appConfig));
    }
}
