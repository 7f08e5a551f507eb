/*
 * Dagger factory for the Gson instance, taken from AppModule.provideGson with no inputs; each
 * get() calls the module again and rejects a null result.
 */
package app.di3;

public final class ProvideGsonFactory implements dagger.internal.Factory<com.google.gson.Gson> {
    public static com.google.gson.Gson provideGson(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideGson());
    }

    private final AppModule appModule;

    public ProvideGsonFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public com.google.gson.Gson get() {
        return provideGson(appModule);
    }
}
