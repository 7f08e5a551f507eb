/*
 * Dagger factory that builds SecureDatabase through AppModule.provideSecureDatabase from a
 * Context, a CryptoHelper, an AppDataStore and an ApiTripConverter. get() takes each input from
 * its provider and passes them through the static provideSecureDatabase, which throws if the
 * module returns null.
 */
package app.di3;

import android.content.Context;
import app.datastore.AppDataStore;
import app.trips.ApiTripConverter;
import com.calviren.citylink.features.financialtransactions.data.database.SecureDatabase;
import crypto.CryptoHelper;

public final class ProvideSecureDatabaseFactory implements dagger.internal.Factory<SecureDatabase> {
    /**
     * The argument order is context, crypto helper, data store, trip converter, matching the
     * module signature; all four types differ, so a swap fails to compile.
     */
    public static SecureDatabase provideSecureDatabase(AppModule appModule, Context context, CryptoHelper databaseKeyProvider, AppDataStore appDataStore, ApiTripConverter apiTripConverter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideSecureDatabase(context, databaseKeyProvider, appDataStore, apiTripConverter));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<CryptoHelper> databaseKeyProviderProvider;

    private final javax.inject.Provider<AppDataStore> appDataStoreProvider;

    private final javax.inject.Provider<ApiTripConverter> apiTripConverterProvider;

    public ProvideSecureDatabaseFactory(AppModule appModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CryptoHelper> databaseKeyProviderProvider, javax.inject.Provider<AppDataStore> appDataStoreProvider, javax.inject.Provider<ApiTripConverter> apiTripConverterProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
        this.databaseKeyProviderProvider = databaseKeyProviderProvider;
        this.appDataStoreProvider = appDataStoreProvider;
        this.apiTripConverterProvider = apiTripConverterProvider;
    }

    @Override
    public SecureDatabase get() {
        // Each call requests all four inputs again and calls the module again; whether that opens
        // another database depends on provideSecureDatabase and on any scoping outside this class.
        return provideSecureDatabase(appModule, contextProvider.get(), databaseKeyProviderProvider.get(), appDataStoreProvider.get(), apiTripConverterProvider.get());
    }
}
