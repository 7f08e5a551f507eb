package app.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.security.botmanager.BotManager;
import network.security.botmanager.BotManager.ProtectedUrl;

public final class SixthClientFactory implements Factory<BotManager> {
    /**
     * Static entry point. It delegates to ClientModule.createSixthClient, so changes there apply
     * here.
     */
    public static BotManager create(ClientModule module, Context appContext,
                                    ProtectedUrl protectedUrl) {
        return Preconditions.checkNotNullFromProvides(module.createSixthClient(appContext, protectedUrl));
    }
}
