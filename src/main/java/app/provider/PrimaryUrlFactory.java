package app.provider;

import is.c_2;
import is.e_2;

import network.security.botmanager.BotManager.ProtectedUrl;

import tenantconfig.AppConfig;

public final class PrimaryUrlFactory implements c_2<ProtectedUrl> {
    /**
     * Static entry point. It delegates to ClientModule.createUrl for the BFF URL.
     */
    public static ProtectedUrl create(ClientModule module, AppConfig localProperties) {
        return e_2.e(module.createUrl(localProperties));
    }
}
