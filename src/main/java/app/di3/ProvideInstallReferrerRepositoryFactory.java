/*
 * Dagger factory binding InstallReferrerRepository to DataStoreInstallReferrerRepository via
 * AppModule.bindInstallReferrerRepository. get() takes the concrete repository from its provider
 * and returns the module's non-null result.
 */
package app.di3;

import app.install.DataStoreInstallReferrerRepository;
import app.install.InstallReferrerRepository;

public final class ProvideInstallReferrerRepositoryFactory implements dagger.internal.Factory<InstallReferrerRepository> {
    public static InstallReferrerRepository provideInstallReferrerRepository(AppModule appModule, DataStoreInstallReferrerRepository dataStoreInstallReferrerRepository) {
        // Code that asks for InstallReferrerRepository receives whatever
        // bindInstallReferrerRepository returns for the DataStoreInstallReferrerRepository it is
        // given; switching implementations means changing that method or the provider passed in.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindInstallReferrerRepository(dataStoreInstallReferrerRepository));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<DataStoreInstallReferrerRepository> dataStoreInstallReferrerRepositoryProvider;

    public ProvideInstallReferrerRepositoryFactory(AppModule appModule, javax.inject.Provider<DataStoreInstallReferrerRepository> dataStoreInstallReferrerRepositoryProvider) {
        this.appModule = appModule;
        this.dataStoreInstallReferrerRepositoryProvider = dataStoreInstallReferrerRepositoryProvider;
    }

    @Override
    public InstallReferrerRepository get() {
        return provideInstallReferrerRepository(appModule, dataStoreInstallReferrerRepositoryProvider.get());
    }
}
