package app.di3;

/**
 * One of two retrofit2.Converter.Factory providers here; this one is built from kotlinx.serialization.json.Json through
 * provideJsonConverterFactory.
 */
public final class ProvideDeviceInfoFactory implements dagger.internal.Factory<retrofit2.Converter.Factory> {
  public static retrofit2.Converter.Factory provide(NetworkModule networkModule, kotlinx.serialization.json.Json json) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideJsonConverterFactory(json));
  }
}
