package app.di3;

import app.helpcentre2.StateProvider;
import app.config.ReverseGeocodeStateProvider;

public final class ProvideStateProviderFactory implements dagger.internal.Factory<StateProvider> {
    /**
     * StateProvider is satisfied by ReverseGeocodeStateProvider through
     * AppModule.bindLocationManager.
     */
    public static StateProvider provideStateProvider(AppModule appModule, ReverseGeocodeStateProvider reverseGeocodeStateProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindLocationManager(reverseGeocodeStateProvider));
    }
}
