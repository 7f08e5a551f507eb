package app.provider;

import android.content.Context;

import is.c_2;
import is.e_2;

import network.security.botmanager.BotManager;
import network.security.botmanager.BotManager.ProtectedUrl;

public final class SixthClientFactory implements c_2<BotManager> {
    /**
     * Static entry point. It delegates to ClientModule.createSixthClient, so changes there apply
     * here.
     */
    public static BotManager create(ClientModule module, Context appContext,
                                    ProtectedUrl protectedUrl) {
        return e_2.e(module.createSixthClient(appContext, protectedUrl));
    }
}
