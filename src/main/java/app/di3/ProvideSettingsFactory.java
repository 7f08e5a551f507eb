package app.di3;

import android.content.Context;
import app.datastore.AppDataStore;
import com.google.gson.Gson;

/**
 * Supplies AppDataStore built by AppModule.provideDataStore from the context and Gson.
 */
public final class ProvideSettingsFactory implements dagger.internal.Factory<AppDataStore> {
  public static AppDataStore provide(AppModule module, Context context, Gson gson) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDataStore(context, gson));
  }
}
