/*
 * Wraps a Gson instance, taken from gsonProvider on each get(), into a Retrofit converter factory
 * through networkModule.provideGsonConverterFactory; a null result stops at
 * checkNotNullFromProvides with NullPointerException.
 */
package app.di3;

import com.google.gson.Gson;

/**
 * One of two retrofit2.Converter.Factory providers here; this one is built from Gson.
 */
public final class ProvideGsonAdapterFactory implements dagger.internal.Factory<retrofit2.Converter.Factory> {
  public static retrofit2.Converter.Factory provide(NetworkModule networkModule, Gson gson) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideGsonConverterFactory(gson));
  }

  private final NetworkModule networkModule;

  private final javax.inject.Provider<Gson> gsonProvider;

  public ProvideGsonAdapterFactory(NetworkModule networkModule, javax.inject.Provider<Gson> gsonProvider) {
    this.networkModule = networkModule;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Asks the module again each time instead of keeping the first factory.
   */
  @Override
  public retrofit2.Converter.Factory get() {
    return provide(networkModule, gsonProvider.get());
  }
}
