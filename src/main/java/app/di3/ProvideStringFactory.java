package app.di3;

public final class ProvideStringFactory implements is.c_2<String> {
    /**
     * A bare String binding. Its value is whatever provideGoogleApiKey returns.
     */
    public static String provideString(NetworkModule networkModule) {
        return is.e_2.e(networkModule.provideGoogleApiKey());
    }
}
