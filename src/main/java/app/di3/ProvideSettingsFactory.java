/*
 * Creates the AppDataStore with the app module's provideDataStore from a Context and a Gson
 * instance, each read from its Provider on every get(), Context first; checkNotNullFromProvides
 * throws NullPointerException if the module returns null.
 */
package app.di3;

import android.content.Context;
import app.datastore.AppDataStore;
import com.google.gson.Gson;

public final class ProvideSettingsFactory implements dagger.internal.Factory<AppDataStore> {
  public static AppDataStore provide(AppModule module, Context context, Gson gson) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDataStore(context, gson));
  }

  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public ProvideSettingsFactory(AppModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Nothing is cached, so each call reaches the module again.
   */
  @Override
  public AppDataStore get() {
    return provide(module, contextProvider.get(), gsonProvider.get());
  }
}
