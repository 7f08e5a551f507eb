package app.di3;

public final class ProvidePicassoFactory implements is.c_2<com.squareup.picasso.t_2> {
    /**
     * Takes no inputs. The instance comes from AppModule.provideSingletonPicasso, configured
     * there.
     */
    public static com.squareup.picasso.t_2 providePicasso(AppModule appModule) {
        return is.e_2.e(appModule.provideSingletonPicasso());
    }
}
