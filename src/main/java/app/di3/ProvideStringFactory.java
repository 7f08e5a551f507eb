/*
 * Dagger factory for a String taken from NetworkModule.provideGoogleApiKey with no inputs; each
 * get() calls the module again and throws if it returns null.
 */
package app.di3;

public final class ProvideStringFactory implements dagger.internal.Factory<String> {
    public static String provideString(NetworkModule networkModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideGoogleApiKey());
    }

    private final NetworkModule networkModule;

    public ProvideStringFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public String get() {
        return provideString(networkModule);
    }
}
