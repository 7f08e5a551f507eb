package app.di3;

import botdetection.BotProtectionManager;

import botprotection.BotProtectionInterceptor;

public final class BotProtectionInterceptorProvider implements is.c_2<BotProtectionInterceptor> {
    /**
     * The interceptor is built by provideBffBotProtectionInterceptor from the bot protection
     * manager.
     */
    public static BotProtectionInterceptor create(NetworkModule networkModule, BotProtectionManager botProtectionManager) {
        return is.e_2.e(networkModule.provideBffBotProtectionInterceptor(botProtectionManager));
    }
}
