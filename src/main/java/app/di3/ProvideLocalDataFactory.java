package app.di3;

import app.config.TenantSessionStore;
import gateway.TenantSessionGateway;

/**
 * Exposes TenantSessionStore as the TenantSessionGateway through
 * AppModule.bindTenantSessionGateway.
 */
public final class ProvideLocalDataFactory implements dagger.internal.Factory<TenantSessionGateway> {
  public static TenantSessionGateway provide(AppModule module, TenantSessionStore store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindTenantSessionGateway(store));
  }
}
