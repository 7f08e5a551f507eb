/*
 * Dagger factory yielding the BotProtectionInterceptor made by
 * NetworkModule.provideClientEventBotProtectionInterceptor from a BotProtectionManager.
 */
package app.di3;

import botprotection.BotProtectionInterceptor;
import network.security.botmanager.BotProtectionManager;

public final class ProvideClientEventBotProtectionInterceptorFactory implements dagger.internal.Factory<BotProtectionInterceptor> {
    /**
     * ProvideClientEventClientFactory takes a BotProtectionInterceptor of this type. This factory
     * differs from its three siblings only in the module method it calls, so this variant's
     * behaviour is set in that method.
     */
    public static BotProtectionInterceptor provideClientEventBotProtectionInterceptor(NetworkModule networkModule, BotProtectionManager botProtectionManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideClientEventBotProtectionInterceptor(botProtectionManager));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<BotProtectionManager> botProtectionManagerProvider;

    public ProvideClientEventBotProtectionInterceptorFactory(NetworkModule networkModule, javax.inject.Provider<BotProtectionManager> botProtectionManagerProvider) {
        this.networkModule = networkModule;
        this.botProtectionManagerProvider = botProtectionManagerProvider;
    }

    @Override
    public BotProtectionInterceptor get() {
        // The manager is fetched again on each call, and a null result throws.
        return provideClientEventBotProtectionInterceptor(networkModule, botProtectionManagerProvider.get());
    }
}
