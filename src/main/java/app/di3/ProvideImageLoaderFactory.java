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
}
