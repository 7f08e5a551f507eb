package app.di3;

import app.config.EncryptedCardManager;
import gateway.EncryptedCardGateway;

/**
 * Exposes EncryptedCardManager as the EncryptedCardGateway through
 * AppModule.bindEncryptedCardManager.
 */
public final class ProvideCacheFactory implements dagger.internal.Factory<EncryptedCardGateway> {
  public static EncryptedCardGateway provide(AppModule module, EncryptedCardManager manager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindEncryptedCardManager(manager));
  }
}
