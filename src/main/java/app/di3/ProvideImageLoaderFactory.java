/*
 * Dagger factory whose get() takes a repository from its provider, passes it to
 * BelteRixModule.provideBelteRixManager and returns the non-null result.
 */
package app.di3;

import app.ixdania.BelteRixRepository;

public final class ProvideImageLoaderFactory implements dagger.internal.Factory<BelteRixRepository> {
    /**
     * The input is the app.ixdania.BelteRixRepository, and so is the output: the same type
     * passed through the module.
     */
    public static BelteRixRepository provideImageLoader(BelteRixModule belteRixModule, BelteRixRepository belteRixRepository) {
        // provideBelteRixManager decides whether the returned object is the one passed in; this
        // factory only checks that the result is not null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(belteRixModule.provideBelteRixManager(belteRixRepository));
    }

    private final BelteRixModule belteRixModule;

    private final javax.inject.Provider<BelteRixRepository> belteRixRepositoryProvider;

    public ProvideImageLoaderFactory(BelteRixModule belteRixModule, javax.inject.Provider<BelteRixRepository> belteRixRepositoryProvider) {
        this.belteRixModule = belteRixModule;
        this.belteRixRepositoryProvider = belteRixRepositoryProvider;
    }

    @Override
    public BelteRixRepository get() {
        // The provider is asked on every call.
        return provideImageLoader(belteRixModule, belteRixRepositoryProvider.get());
    }
}
