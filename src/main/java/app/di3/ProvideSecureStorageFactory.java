package app.di3;

import app.cache.data.CacheManagerImpl;
import app.cache.data.SecureStorage;

public final class ProvideSecureStorageFactory implements is.c_2<SecureStorage> {
    /**
     * SecureStorage is backed by CacheManagerImpl through AppModule.bindSecureStorage.
     */
    public static SecureStorage provideSecureStorage(AppModule appModule, CacheManagerImpl cacheManagerImpl) {
        return is.e_2.e(appModule.bindSecureStorage(cacheManagerImpl));
    }
}
