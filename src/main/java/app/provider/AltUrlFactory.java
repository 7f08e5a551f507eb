/*
 * Dagger Factory that supplies the ProtectedUrl from ClientModule.createAltUrl, which wraps
 * AppConfig.getStagingServicesUrl().
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.security.botmanager.BotManager.ProtectedUrl;

import tenantconfig.AppConfig;

public final class AltUrlFactory implements Factory<ProtectedUrl> {
    public static ProtectedUrl create(ClientModule module, AppConfig localProperties) {
        return Preconditions.checkNotNullFromProvides(module.createAltUrl(localProperties));
    }

    private final ClientModule module;
    private final javax.inject.Provider<AppConfig> localProperties;

    public AltUrlFactory(ClientModule module, javax.inject.Provider<AppConfig> localProperties) {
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
