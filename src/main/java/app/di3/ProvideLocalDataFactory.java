/*
 * Exposes a TenantSessionGateway by passing the SessionManager from storeProvider to the app
 * module's bindImpl; get() resolves the manager on each call, and checkNotNullFromProvides throws
 * NullPointerException when the module yields null.
 */
package app.di3;

import app.config.SessionManager;
import gateway.TenantSessionGateway;

public final class ProvideLocalDataFactory implements dagger.internal.Factory<TenantSessionGateway> {
  public static TenantSessionGateway provide(AppModule module, SessionManager store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindImpl(store));
  }

  private final AppModule module;

  private final javax.inject.Provider<SessionManager> storeProvider;

  public ProvideLocalDataFactory(AppModule module, javax.inject.Provider<SessionManager> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public TenantSessionGateway get() {
    return provide(module, storeProvider.get());
  }
}
