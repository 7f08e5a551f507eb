/*
 * Dagger factory that creates the PushSdk client from an Android Context and the push
 * configuration, both pulled from their providers.
 */
package config.di;

import android.content.Context;

import app.push.PushSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientFactory implements Factory<PushSdk> {
    public static PushSdk provideClient(ConfigModule configModule, Context context, PushSdk.PushConfig pushConfig) {
        return Preconditions.checkNotNullFromProvides(configModule.provideClient(context, pushConfig));
    }

    private final ConfigModule configModule;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<PushSdk.PushConfig> pushConfigProvider;

    public ClientFactory(ConfigModule configModule, javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<PushSdk.PushConfig> pushConfigProvider) {
        this.configModule = configModule;
        this.contextProvider = contextProvider;
        this.pushConfigProvider = pushConfigProvider;
    }

    @Override
    public PushSdk get() {
        // Nothing is cached here, so every call returns whatever PushSdk.FACTORY.create produces
        // for the current context and config.
        return provideClient(configModule, contextProvider.get(), pushConfigProvider.get());
    }
}
