package app.di3;

import app.cache.data.CacheManagerImpl;
import app.cache.data.SecureStorage;

public final class ProvideSecureStorageFactory implements dagger.internal.Factory<SecureStorage> {
    /**
     * SecureStorage is backed by CacheManagerImpl through AppModule.bindSecureStorage.
     */
    public static SecureStorage provideSecureStorage(AppModule appModule, CacheManagerImpl cacheManagerImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindSecureStorage(cacheManagerImpl));
    }
}
