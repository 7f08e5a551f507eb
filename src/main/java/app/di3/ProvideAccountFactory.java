/*
 * Exposes an AccountStatusGateway by passing the AccountStatusManager from cacheProvider to the
 * app module's bindAccountStatusGateway; get() fetches the manager on each call, and
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package app.di3;

import app.config.AccountStatusManager;
import gateway.AccountStatusGateway;

public final class ProvideAccountFactory implements dagger.internal.Factory<AccountStatusGateway> {
  public static AccountStatusGateway provide(AppModule module, AccountStatusManager cache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindAccountStatusGateway(cache));
  }

  private final AppModule module;

  private final javax.inject.Provider<AccountStatusManager> cacheProvider;

  public ProvideAccountFactory(AppModule module, javax.inject.Provider<AccountStatusManager> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AccountStatusGateway get() {
    return provide(module, cacheProvider.get());
  }
}
