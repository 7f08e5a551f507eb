package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.security.botmanager.BotManager.ProtectedUrl;

import tenantconfig.AppConfig;

public final class PrimaryUrlFactory implements Factory<ProtectedUrl> {
    /**
     * Static entry point. It delegates to ClientModule.createUrl for the BFF URL.
     */
    public static ProtectedUrl create(ClientModule module, AppConfig localProperties) {
        return Preconditions.checkNotNullFromProvides(module.createUrl(localProperties));
    }
}
