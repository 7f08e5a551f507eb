package app.di3;

import botprotection.BotProtectionInterceptor;
import network.security.botmanager.BotProtectionManager;

public final class ProvideClientEventBotProtectionInterceptorFactory implements is.c_2<BotProtectionInterceptor> {
    /**
     * Supplies the BotProtectionInterceptor type that ProvideClientEventClientFactory takes. Three
     * other factories here produce the same type.
     */
    public static BotProtectionInterceptor provideClientEventBotProtectionInterceptor(NetworkModule networkModule, BotProtectionManager botProtectionManager) {
        return is.e_2.e(networkModule.provideClientEventBotProtectionInterceptor(botProtectionManager));
    }
}
