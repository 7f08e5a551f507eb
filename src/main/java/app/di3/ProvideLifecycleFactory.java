/*
 * Dagger factory for an androidx Lifecycle obtained from AppModule.provideProcessLifecycle with no
 * inputs; each get() calls the module again and throws if it returns null.
 */
package app.di3;

public final class ProvideLifecycleFactory implements dagger.internal.Factory<androidx.lifecycle.Lifecycle> {
    public static androidx.lifecycle.Lifecycle provideLifecycle(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideProcessLifecycle());
    }

    private final AppModule appModule;

    public ProvideLifecycleFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public androidx.lifecycle.Lifecycle get() {
        return provideLifecycle(appModule);
    }
}
