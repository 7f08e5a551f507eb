/*
 * Dagger Factory that supplies the ProtectedUrl from ClientModule.createUrl, which wraps
 * AppConfig.getBffUrl().
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.security.botmanager.BotManager.ProtectedUrl;

import tenantconfig.AppConfig;

public final class PrimaryUrlFactory implements Factory<ProtectedUrl> {
    public static ProtectedUrl create(ClientModule module, AppConfig localProperties) {
        return Preconditions.checkNotNullFromProvides(module.createUrl(localProperties));
    }

    private final ClientModule module;
    private final javax.inject.Provider<AppConfig> localProperties;

    public PrimaryUrlFactory(ClientModule module, javax.inject.Provider<AppConfig> localProperties) {
        this.module = module;
        this.localProperties = localProperties;
    }

    @Override
    public ProtectedUrl get() {
        // AppConfig is pulled from its provider on every call, and a null from the module method
        // makes Dagger's check throw a NullPointerException.
        return create(module, localProperties.get());
    }
}
