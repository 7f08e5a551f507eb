package app.provider;

import android.content.Context;

import is.c_2;
import is.e_2;

import network.security.botmanager.BotManager;
import network.security.botmanager.BotManager.ProtectedUrl;

public final class PrimaryClientFactory implements c_2<BotManager> {
    /**
     * Static entry point. It delegates to ClientModule.createClient, so changes there apply here
     * too.
     */
    public static BotManager create(ClientModule module, Context appContext,
                                    ProtectedUrl protectedUrl) {
        return e_2.e(module.createClient(appContext, protectedUrl));
    }
}
