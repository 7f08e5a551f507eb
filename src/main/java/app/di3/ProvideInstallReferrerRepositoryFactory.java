package app.di3;

import app.install.DataStoreInstallReferrerRepository;
import app.install.InstallReferrerRepository;

public final class ProvideInstallReferrerRepositoryFactory implements dagger.internal.Factory<InstallReferrerRepository> {
    /**
     * InstallReferrerRepository is backed by the DataStore implementation. Switching storage means
     * changing this parameter type and AppModule.
     */
    public static InstallReferrerRepository provideInstallReferrerRepository(AppModule appModule, DataStoreInstallReferrerRepository dataStoreInstallReferrerRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindInstallReferrerRepository(dataStoreInstallReferrerRepository));
    }
}
