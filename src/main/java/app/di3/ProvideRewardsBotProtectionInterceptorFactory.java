/*
 * Dagger factory that yields the BotProtectionInterceptor made by
 * NetworkModule.provideRewardsBotProtectionInterceptor from a BotProtectionManager, taken from its
 * provider on each get().
 */
package app.di3;

import botprotection.BotProtectionInterceptor;
import network.security.botmanager.BotProtectionManager;

public final class ProvideRewardsBotProtectionInterceptorFactory implements dagger.internal.Factory<BotProtectionInterceptor> {
    /**
     * One of four BotProtectionInterceptor factories, each built by its own NetworkModule method.
     * ProvideMineTecClientFactory takes this type.
     */
    public static BotProtectionInterceptor provideRewardsBotProtectionInterceptor(NetworkModule networkModule, BotProtectionManager botProtectionManager) {
        // The four sibling factories differ only in the module method called here, so this
        // variant's behaviour is defined in that method; the manager is passed through unchanged.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideRewardsBotProtectionInterceptor(botProtectionManager));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<BotProtectionManager> botProtectionManagerProvider;

    public ProvideRewardsBotProtectionInterceptorFactory(NetworkModule networkModule, javax.inject.Provider<BotProtectionManager> botProtectionManagerProvider) {
        this.networkModule = networkModule;
        this.botProtectionManagerProvider = botProtectionManagerProvider;
    }

    @Override
    public BotProtectionInterceptor get() {
        // A null interceptor from the module throws before it reaches any client.
        return provideRewardsBotProtectionInterceptor(networkModule, botProtectionManagerProvider.get());
    }
}
