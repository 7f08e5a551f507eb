package app.di3;

import botprotection.BotProtectionInterceptor;
import network.security.botmanager.BotProtectionManager;

/**
 * One of four BotProtectionInterceptor factories. This one uses the asynchronous NetworkModule
 * variant.
 */
public final class ProvideVehicleResultFactory implements is.c_2<BotProtectionInterceptor> {
    public static BotProtectionInterceptor provideVehicleResult(NetworkModule networkModule, BotProtectionManager botProtectionManager) {
        return is.e_2.e(networkModule.provideAsyncBotProtectionInterceptor(botProtectionManager));
    }
}
