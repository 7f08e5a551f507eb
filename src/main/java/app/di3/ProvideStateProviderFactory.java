package app.di3;

import app.helpcentre2.StateProvider;
import app.config.ReverseGeocodeStateProvider;

public final class ProvideStateProviderFactory implements is.c_2<StateProvider> {
    /**
     * StateProvider is satisfied by ReverseGeocodeStateProvider through
     * AppModule.bindLocationManager.
     */
    public static StateProvider provideStateProvider(AppModule appModule, ReverseGeocodeStateProvider reverseGeocodeStateProvider) {
        return is.e_2.e(appModule.bindLocationManager(reverseGeocodeStateProvider));
    }
}
