/*
 * Creates the BotProtectionInterceptor by passing a BotManager, read from managerProvider on each
 * get(), to networkModule.provideBotProtectionInterceptor; checkNotNullFromProvides rejects a null
 * result with NullPointerException. Both builder factories in this package take this interceptor
 * as an input.
 */
package app.di3;

import network.security.botmanager.BotManager;
import botprotection.BotProtectionInterceptor;

public final class ProvideBotProtectionInterceptorFactory implements dagger.internal.Factory<BotProtectionInterceptor> {
  public static BotProtectionInterceptor provide(NetworkModule networkModule, BotManager manager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideBotProtectionInterceptor(manager));
  }

  private final NetworkModule networkModule;

  private final javax.inject.Provider<BotManager> managerProvider;

  public ProvideBotProtectionInterceptorFactory(NetworkModule networkModule, javax.inject.Provider<BotManager> managerProvider) {
    this.networkModule = networkModule;
    this.managerProvider = managerProvider;
  }

  @Override
  public BotProtectionInterceptor get() {
    return provide(networkModule, managerProvider.get());
  }
}
