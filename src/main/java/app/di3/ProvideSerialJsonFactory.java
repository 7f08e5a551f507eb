package app.di3;

import kotlinx.serialization.json.Json;

public final class ProvideSerialJsonFactory implements dagger.internal.Factory<Json> {
    /**
     * Takes no inputs. The Json type it yields feeds the lookup repository and the rewards
     * service.
     */
    public static Json provideSerialJson(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideJson());
    }

    private final AppModule appModule;

    public ProvideSerialJsonFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Json get() {
        return provideSerialJson(appModule);
    }
}
