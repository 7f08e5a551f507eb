package app.di3;

import app.config.AccountStatusCache;
import gateway.AccountStatusGateway;

/**
 * Exposes AccountStatusCache as the AccountStatusGateway through
 * AppModule.bindAccountStatusGateway.
 */
public final class ProvideAccountFactory implements dagger.internal.Factory<AccountStatusGateway> {
  public static AccountStatusGateway provide(AppModule module, AccountStatusCache cache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindAccountStatusGateway(cache));
  }
}
