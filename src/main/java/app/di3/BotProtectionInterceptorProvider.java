/*
 * Supplies BotProtectionInterceptor by passing the BotProtectionManager from its provider to
 * NetworkModule.provideBffBotProtectionInterceptor on each get(). Several providers in this
 * package, such as NetworkClientConfigsProvider, take a BotProtectionInterceptor as one of their
 * inputs.
 */
package app.di3;

import network.security.botmanager.BotProtectionManager;

import botprotection.BotProtectionInterceptor;

public final class BotProtectionInterceptorProvider implements dagger.internal.Factory<BotProtectionInterceptor> {
    public static BotProtectionInterceptor create(NetworkModule networkModule, BotProtectionManager botProtectionManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideBffBotProtectionInterceptor(botProtectionManager));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<BotProtectionManager> botProtectionManagerProvider;

    public BotProtectionInterceptorProvider(NetworkModule networkModule, javax.inject.Provider<BotProtectionManager> botProtectionManagerProvider) {
        this.networkModule = networkModule;
        this.botProtectionManagerProvider = botProtectionManagerProvider;
    }

    @Override
    public BotProtectionInterceptor get() {
        // The manager is resolved at call time, not when the factory is constructed.
        return create(networkModule, botProtectionManagerProvider.get());
    }
}
