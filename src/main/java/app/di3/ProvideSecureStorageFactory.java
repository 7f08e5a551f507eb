/*
 * Dagger factory binding SecureStorage to CacheManagerImpl via AppModule.bindSecureStorage; get()
 * fetches the implementation from its provider.
 */
package app.di3;

import app.cache.data.CacheManagerImpl;
import app.cache.data.SecureStorage;

public final class ProvideSecureStorageFactory implements dagger.internal.Factory<SecureStorage> {
    public static SecureStorage provideSecureStorage(AppModule appModule, CacheManagerImpl cacheManagerImpl) {
        // Callers of SecureStorage receive what bindSecureStorage returns for the
        // CacheManagerImpl, and a null throws here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindSecureStorage(cacheManagerImpl));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<CacheManagerImpl> cacheManagerImplProvider;

    public ProvideSecureStorageFactory(AppModule appModule, javax.inject.Provider<CacheManagerImpl> cacheManagerImplProvider) {
        this.appModule = appModule;
        this.cacheManagerImplProvider = cacheManagerImplProvider;
    }

    @Override
    public SecureStorage get() {
        // The provider is consulted on every call.
        return provideSecureStorage(appModule, cacheManagerImplProvider.get());
    }
}
