package app.di3;

import botprotection.BotProtectionInterceptor;
import network.security.botmanager.BotProtectionManager;

public final class ProvideClientEventBotProtectionInterceptorFactory implements dagger.internal.Factory<BotProtectionInterceptor> {
    /**
     * Supplies the BotProtectionInterceptor type that ProvideClientEventClientFactory takes. Three
     * other factories here produce the same type.
     */
    public static BotProtectionInterceptor provideClientEventBotProtectionInterceptor(NetworkModule networkModule, BotProtectionManager botProtectionManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideClientEventBotProtectionInterceptor(botProtectionManager));
    }
}
