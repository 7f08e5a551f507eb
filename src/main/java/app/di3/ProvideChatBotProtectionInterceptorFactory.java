package app.di3;

import botprotection.BotProtectionInterceptor;
import network.security.botmanager.BotProtectionManager;

public final class ProvideChatBotProtectionInterceptorFactory implements is.c_2<BotProtectionInterceptor> {
    /**
     * One of four BotProtectionInterceptor factories, each built by its own NetworkModule method.
     */
    public static BotProtectionInterceptor provideChatBotProtectionInterceptor(NetworkModule networkModule, BotProtectionManager botProtectionManager) {
        return is.e_2.e(networkModule.provideChatBotProtectionInterceptor(botProtectionManager));
    }
}
