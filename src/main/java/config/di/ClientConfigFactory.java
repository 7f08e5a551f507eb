/*
 * Dagger factory for the push SDK configuration. get() pulls the current AppConfig from its
 * provider and hands it to ConfigModule. The static method wraps the module's result in a null
 * check, so the binding never yields null.
 */
package config.di;

import app.push.PushSdk;
import tenantconfig.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientConfigFactory implements Factory<PushSdk.PushConfig> {
    public static PushSdk.PushConfig provideClientConfig(ConfigModule configModule, AppConfig appConfig) {
        return Preconditions.checkNotNullFromProvides(configModule.provideClientConfig(appConfig));
    }

    private final ConfigModule configModule;
    private final javax.inject.Provider<AppConfig> appConfigProvider;

    public ClientConfigFactory(ConfigModule configModule, javax.inject.Provider<AppConfig> appConfigProvider) {
        this.configModule = configModule;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public PushSdk.PushConfig get() {
        return provideClientConfig(configModule, appConfigProvider.get());
    }
}
