/*
 * Dagger factory binding StateProvider to ReverseGeocodeStateProvider through
 * AppModule.bindLocationManager; get() takes the implementation from its provider each time.
 */
package app.di3;

import app.helpcentre2.StateProvider;
import app.config.ReverseGeocodeStateProvider;

public final class ProvideStateProviderFactory implements dagger.internal.Factory<StateProvider> {
    public static StateProvider provideStateProvider(AppModule appModule, ReverseGeocodeStateProvider reverseGeocodeStateProvider) {
        // The module method is bindLocationManager; it takes a ReverseGeocodeStateProvider, and
        // its non-null result is the StateProvider binding.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindLocationManager(reverseGeocodeStateProvider));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<ReverseGeocodeStateProvider> reverseGeocodeStateProviderProvider;

    public ProvideStateProviderFactory(AppModule appModule, javax.inject.Provider<ReverseGeocodeStateProvider> reverseGeocodeStateProviderProvider) {
        this.appModule = appModule;
        this.reverseGeocodeStateProviderProvider = reverseGeocodeStateProviderProvider;
    }

    @Override
    public StateProvider get() {
        // Nothing is held between calls.
        return provideStateProvider(appModule, reverseGeocodeStateProviderProvider.get());
    }
}
