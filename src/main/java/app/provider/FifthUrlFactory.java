package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.security.botmanager.BotManager.ProtectedUrl;

import tenantconfig.AppConfig;

public final class FifthUrlFactory implements Factory<ProtectedUrl> {
    /**
     * Static entry point. It delegates to ClientModule.createFifthUrl for the mirror services URL.
     */
    public static ProtectedUrl create(ClientModule module, AppConfig localProperties) {
        return Preconditions.checkNotNullFromProvides(module.createFifthUrl(localProperties));
    }
}
