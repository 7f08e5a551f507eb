/*
 * Builds an InactivityTimer from a data store, app config and encrypted card manager, throwing on
 * any null argument before constructing.
 */
package app.cards2;

import app.auth.inactivity.InactivityTimer;
import app.config.EncryptedCardManager;
import app.datastore.AppDataStore;
import kotlin.jvm.internal.Intrinsics;
import tenantconfig.AppConfig;

public final class CardRepositoryFactory {
    public final InactivityTimer create(AppDataStore dataStore, AppConfig localProperties, EncryptedCardManager encryptedCardManager) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(localProperties, "localProperties");
        Intrinsics.checkNotNullParameter(encryptedCardManager, "encryptedCardManager");
        // Each call constructs a new instance, and nothing is cached here.
        return new InactivityTimer(dataStore, localProperties, encryptedCardManager);
    }
}
