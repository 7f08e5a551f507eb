package app.di3;

import app.config.AccountStatusCache;
import gateway.AccountStatusGateway;

/**
 * Exposes AccountStatusCache as the AccountStatusGateway through
 * AppModule.bindAccountStatusGateway.
 */
public final class ProvideAccountFactory implements is.c_2<AccountStatusGateway> {
  public static AccountStatusGateway provide(AppModule module, AccountStatusCache cache) {
    return is.e_2.e(module.bindAccountStatusGateway(cache));
  }
}
