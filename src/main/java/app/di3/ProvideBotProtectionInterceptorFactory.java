package app.di3;

import bot.BotManager;
import botprotection.BotProtectionInterceptor;

/**
 * Supplies the BotProtectionInterceptor that NetworkModule builds from BotManager, for use by both
 * interceptor chains.
 */
public final class ProvideBotProtectionInterceptorFactory implements is.c_2<BotProtectionInterceptor> {
  public static BotProtectionInterceptor provide(NetworkModule networkModule, BotManager manager) {
    return is.e_2.e(networkModule.provideBotProtectionInterceptor(manager));
  }
}
