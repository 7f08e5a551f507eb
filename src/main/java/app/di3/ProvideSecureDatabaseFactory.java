package app.di3;

import android.content.Context;
import app.datastore.AppDataStore;
import app.trips.ApiTripConverter;
import com.calviren.citylink.features.financialtransactions.data.database.SecureDatabase;
import database.DatabaseKeyProvider;

public final class ProvideSecureDatabaseFactory implements dagger.internal.Factory<SecureDatabase> {
    public static SecureDatabase provideSecureDatabase(AppModule appModule, Context context, DatabaseKeyProvider databaseKeyProvider, AppDataStore appDataStore, ApiTripConverter apiTripConverter) {
        // Besides Context, the database needs a DatabaseKeyProvider, AppDataStore and
        // ApiTripConverter. They are forwarded in the order AppModule.provideSecureDatabase
        // declares.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideSecureDatabase(context, databaseKeyProvider, appDataStore, apiTripConverter));
    }
}
