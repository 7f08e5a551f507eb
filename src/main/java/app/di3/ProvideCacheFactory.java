package app.di3;

import app.config.EncryptedCardManager;
import gateway.EncryptedCardGateway;

/**
 * Exposes EncryptedCardManager as the EncryptedCardGateway through
 * AppModule.bindEncryptedCardManager.
 */
public final class ProvideCacheFactory implements is.c_2<EncryptedCardGateway> {
  public static EncryptedCardGateway provide(AppModule module, EncryptedCardManager manager) {
    return is.e_2.e(module.bindEncryptedCardManager(manager));
  }
}
