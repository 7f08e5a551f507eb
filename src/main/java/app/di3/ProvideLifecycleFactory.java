package app.di3;

public final class ProvideLifecycleFactory implements is.c_2<androidx.lifecycle.k_2> {
    /**
     * Takes no inputs. The lifecycle object comes from AppModule.provideProcessLifecycle.
     */
    public static androidx.lifecycle.k_2 provideLifecycle(AppModule appModule) {
        return is.e_2.e(appModule.provideProcessLifecycle());
    }
}
