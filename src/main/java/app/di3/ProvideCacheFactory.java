/*
 * Supplies an EncryptedCardGateway by passing the EncryptedCardManager from managerProvider to the
 * app module's bindEncryptedCardManager; get() fetches the manager anew on every call, and
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package app.di3;

import app.config.EncryptedCardManager;
import app.gateway.EncryptedCardGateway;

public final class ProvideCacheFactory implements dagger.internal.Factory<EncryptedCardGateway> {
  public static EncryptedCardGateway provide(AppModule module, EncryptedCardManager manager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindEncryptedCardManager(manager));
  }

  private final AppModule module;

  private final javax.inject.Provider<EncryptedCardManager> managerProvider;

  public ProvideCacheFactory(AppModule module, javax.inject.Provider<EncryptedCardManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public EncryptedCardGateway get() {
    return provide(module, managerProvider.get());
  }
}
