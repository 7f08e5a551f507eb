package app.di3;

import app.config.TenantSessionStore;
import gateway.TenantSessionGateway;

/**
 * Exposes TenantSessionStore as the TenantSessionGateway through
 * AppModule.bindTenantSessionGateway.
 */
public final class ProvideLocalDataFactory implements is.c_2<TenantSessionGateway> {
  public static TenantSessionGateway provide(AppModule module, TenantSessionStore store) {
    return is.e_2.e(module.bindTenantSessionGateway(store));
  }
}
