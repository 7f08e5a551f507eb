/*
 * The constructor keeps the network module and a Json Provider; each get() pulls the Json instance
 * and hands it to the static provide. That method returns the module's converter factory, or
 * throws NullPointerException through checkNotNullFromProvides when it is null.
 */
package app.di3;

/**
 * One of two retrofit2.Converter.Factory providers here; this one is built from kotlinx.serialization.json.Json through
 * provideJsonConverterFactory.
 */
public final class ProvideDeviceInfoFactory implements dagger.internal.Factory<retrofit2.Converter.Factory> {
  public static retrofit2.Converter.Factory provide(NetworkModule networkModule, kotlinx.serialization.json.Json json) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideJsonConverterFactory(json));
  }

  private final NetworkModule networkModule;

  private final javax.inject.Provider<kotlinx.serialization.json.Json> jsonProvider;

  public ProvideDeviceInfoFactory(NetworkModule networkModule, javax.inject.Provider<kotlinx.serialization.json.Json> jsonProvider) {
    this.networkModule = networkModule;
    this.jsonProvider = jsonProvider;
  }

  /**
   * No converter factory is kept; every call asks the module again.
   */
  @Override
  public retrofit2.Converter.Factory get() {
    return provide(networkModule, jsonProvider.get());
  }
}
