/*
 * Dagger factory that builds a BotProtectionInterceptor from the BotProtectionManager via
 * NetworkModule.provideChatBotProtectionInterceptor.
 */
package app.di3;

import botprotection.BotProtectionInterceptor;
import network.security.botmanager.BotProtectionManager;

public final class ProvideChatBotProtectionInterceptorFactory implements dagger.internal.Factory<BotProtectionInterceptor> {
    /**
     * Three other factories here yield this same interceptor type from the same manager, each
     * through its own module method: the rewards, client-event and
     * provideAsyncBotProtectionInterceptor variants.
     */
    public static BotProtectionInterceptor provideChatBotProtectionInterceptor(NetworkModule networkModule, BotProtectionManager botProtectionManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideChatBotProtectionInterceptor(botProtectionManager));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<BotProtectionManager> botProtectionManagerProvider;

    public ProvideChatBotProtectionInterceptorFactory(NetworkModule networkModule, javax.inject.Provider<BotProtectionManager> botProtectionManagerProvider) {
        this.networkModule = networkModule;
        this.botProtectionManagerProvider = botProtectionManagerProvider;
    }

    @Override
    public BotProtectionInterceptor get() {
        // The manager is fetched on each call and passed straight through.
        return provideChatBotProtectionInterceptor(networkModule, botProtectionManagerProvider.get());
    }
}
