package app.di3;

import app.ixdania.BelteRixRepository;

public final class ProvideImageLoaderFactory implements is.c_2<BelteRixRepository> {
    /**
     * The input is app.belterix.BelteRixRepository. The output is the app.ixdania type
     * with the same simple name.
     */
    public static BelteRixRepository provideImageLoader(BelteRixModule belteRixModule, app.belterix.BelteRixRepository belteRixRepository) {
        return is.e_2.e(belteRixModule.provideBelteRixManager(belteRixRepository));
    }
}
