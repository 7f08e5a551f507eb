package app.di3;

import app.ixdania.BelteRixRepository;

public final class ProvideImageLoaderFactory implements dagger.internal.Factory<BelteRixRepository> {
    /**
     * The input is app.belterix.BelteRixRepository. The output is the app.ixdania type
     * with the same simple name.
     */
    public static BelteRixRepository provideImageLoader(BelteRixModule belteRixModule, app.belterix.BelteRixRepository belteRixRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(belteRixModule.provideBelteRixManager(belteRixRepository));
    }

    private final BelteRixModule belteRixModule;

    private final javax.inject.Provider<app.belterix.BelteRixRepository> belteRixRepositoryProvider;

    public ProvideImageLoaderFactory(BelteRixModule belteRixModule, javax.inject.Provider<app.belterix.BelteRixRepository> belteRixRepositoryProvider) {
        this.belteRixModule = belteRixModule;
        this.belteRixRepositoryProvider = belteRixRepositoryProvider;
    }

    @Override
    public BelteRixRepository get() {
        return provideImageLoader(belteRixModule, belteRixRepositoryProvider.get());
    }
}
