/*
 * Dagger Factory that supplies a BotManager by passing the Context and ProtectedUrl from its two
 * providers to ClientModule.createSixthClient.
 */
package app.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.security.botmanager.BotManager;
import network.security.botmanager.BotManager.ProtectedUrl;

public final class SixthClientFactory implements Factory<BotManager> {
    /**
     * Can be called directly with ready values; checkNotNullFromProvides throws a
     * NullPointerException if the module method returns null.
     */
    public static BotManager create(ClientModule module, Context appContext,
                                    ProtectedUrl protectedUrl) {
        return Preconditions.checkNotNullFromProvides(module.createSixthClient(appContext, protectedUrl));
    }

    private final ClientModule module;
    private final javax.inject.Provider<Context> appContext;
    private final javax.inject.Provider<ProtectedUrl> protectedUrl;

    public SixthClientFactory(ClientModule module, javax.inject.Provider<Context> appContext, javax.inject.Provider<ProtectedUrl> protectedUrl) {
        this.module = module;
        this.appContext = appContext;
        this.protectedUrl = protectedUrl;
    }

    @Override
    public BotManager get() {
        // The Context provider is read before the ProtectedUrl provider, and this factory caches
        // nothing, so each get() returns the new BotManagerImpl the module builds.
        return create(module, appContext.get(), protectedUrl.get());
    }
}
