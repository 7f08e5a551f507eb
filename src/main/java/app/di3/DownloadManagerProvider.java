/*
 * Obtains the Android DownloadManager from the app module's provideDownloadManager, passing a
 * Context read from its Provider; every get() repeats the lookup, and a null result stops at
 * checkNotNullFromProvides with a NullPointerException.
 */
package app.di3;

import android.app.DownloadManager;
import android.content.Context;

public final class DownloadManagerProvider implements dagger.internal.Factory<DownloadManager> {
  public static DownloadManager provide(AppModule module, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDownloadManager(context));
  }

  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public DownloadManagerProvider(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return provide(module, contextProvider.get());
  }
}
