package app.di3;

public final class ProvideGsonFactory implements is.c_2<com.google.gson.e_2> {
    /**
     * Takes no inputs. The instance depends only on how AppModule.provideGson configures it.
     */
    public static com.google.gson.e_2 provideGson(AppModule appModule) {
        return is.e_2.e(appModule.provideGson());
    }
}
