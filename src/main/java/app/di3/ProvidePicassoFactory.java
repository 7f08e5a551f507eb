/*
 * Dagger factory for Picasso from AppModule.provideSingletonPicasso with no inputs. get() calls
 * the module each time and throws on null, so any sharing of one instance rests on that method.
 */
package app.di3;

public final class ProvidePicassoFactory implements dagger.internal.Factory<com.squareup.picasso.Picasso> {
    public static com.squareup.picasso.Picasso providePicasso(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideSingletonPicasso());
    }

    private final AppModule appModule;

    public ProvidePicassoFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public com.squareup.picasso.Picasso get() {
        return providePicasso(appModule);
    }
}
