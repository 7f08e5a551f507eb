package app.cards2;

import app.auth.inactivity.InactivityTimer;
import app.config.EncryptedCardManager;
import app.datastore.AppDataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tenantconfig.AppConfig;

public final class CardRepositoryProvider implements Factory<InactivityTimer> {
    /**
     * Each call goes through factory.create, so nothing is cached between calls.
     */
    public static InactivityTimer provide(CardRepositoryFactory factory, AppDataStore dataStore, AppConfig localProperties, EncryptedCardManager encryptedCardManager) {
        return Preconditions.checkNotNullFromProvides(factory.create(dataStore, localProperties, encryptedCardManager));
    }
}
