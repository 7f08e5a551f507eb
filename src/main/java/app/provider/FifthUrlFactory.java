/*
 * Dagger Factory that supplies the ProtectedUrl from ClientModule.createFifthUrl, which wraps
 * AppConfig.getServicesMirrorUrl().
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.security.botmanager.BotManager.ProtectedUrl;

import tenantconfig.AppConfig;

public final class FifthUrlFactory implements Factory<ProtectedUrl> {
    public static ProtectedUrl create(ClientModule module, AppConfig localProperties) {
        return Preconditions.checkNotNullFromProvides(module.createFifthUrl(localProperties));
    }

    private final ClientModule module;
    private final javax.inject.Provider<AppConfig> localProperties;

    public FifthUrlFactory(ClientModule module, javax.inject.Provider<AppConfig> localProperties) {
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
