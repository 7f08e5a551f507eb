/*
 * Dagger factory that yields a BotProtectionInterceptor from
 * NetworkModule.provideAsyncBotProtectionInterceptor, given a BotProtectionManager taken from its
 * provider on each get().
 */
package app.di3;

import botprotection.BotProtectionInterceptor;
import network.security.botmanager.BotProtectionManager;

public final class ProvideVehicleResultFactory implements dagger.internal.Factory<BotProtectionInterceptor> {
    /**
     * This is one of four factories that yield this interceptor type, the variant built by
     * provideAsyncBotProtectionInterceptor. Consumers typed only by BotProtectionInterceptor get
     * whichever variant the constructing code passes.
     */
    public static BotProtectionInterceptor provideVehicleResult(NetworkModule networkModule, BotProtectionManager botProtectionManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideAsyncBotProtectionInterceptor(botProtectionManager));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<BotProtectionManager> botProtectionManagerProvider;

    public ProvideVehicleResultFactory(NetworkModule networkModule, javax.inject.Provider<BotProtectionManager> botProtectionManagerProvider) {
        this.networkModule = networkModule;
        this.botProtectionManagerProvider = botProtectionManagerProvider;
    }

    @Override
    public BotProtectionInterceptor get() {
        return provideVehicleResult(networkModule, botProtectionManagerProvider.get());
    }
}
