/*
 * Adapts CardRepositoryFactory to Dagger's Factory interface. Four injected Providers supply the
 * factory and its three dependencies. get() resolves all four on each call and delegates to the
 * static provide. provide passes the created timer through Preconditions.checkNotNullFromProvides,
 * which throws if the factory returns null.
 */
package app.cards2;

import app.auth.inactivity.InactivityTimer;
import app.config.EncryptedCardManager;
import app.datastore.AppDataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tenantconfig.AppConfig;

public final class CardRepositoryProvider implements Factory<InactivityTimer> {
    public static InactivityTimer provide(CardRepositoryFactory factory, AppDataStore dataStore, AppConfig localProperties, EncryptedCardManager encryptedCardManager) {
        return Preconditions.checkNotNullFromProvides(factory.create(dataStore, localProperties, encryptedCardManager));
    }

    private final javax.inject.Provider<CardRepositoryFactory> factory;
    private final javax.inject.Provider<AppDataStore> dataStore;
    private final javax.inject.Provider<AppConfig> localProperties;
    private final javax.inject.Provider<EncryptedCardManager> encryptedCardManager;

    public CardRepositoryProvider(javax.inject.Provider<CardRepositoryFactory> factory, javax.inject.Provider<AppDataStore> dataStore, javax.inject.Provider<AppConfig> localProperties, javax.inject.Provider<EncryptedCardManager> encryptedCardManager) {
        this.factory = factory;
        this.dataStore = dataStore;
        this.localProperties = localProperties;
        this.encryptedCardManager = encryptedCardManager;
    }

    @Override
    public InactivityTimer get() {
        // Every Provider is queried on each call, so each get() builds a new InactivityTimer.
        return provide(factory.get(), dataStore.get(), localProperties.get(), encryptedCardManager.get());
    }
}
