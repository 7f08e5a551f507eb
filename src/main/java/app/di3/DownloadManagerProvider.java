package app.di3;

import android.app.DownloadManager;
import android.content.Context;

/**
 * Supplies the DownloadManager that AppModule.provideDownloadManager obtains from the given
 * context.
 */
public final class DownloadManagerProvider implements dagger.internal.Factory<DownloadManager> {
  public static DownloadManager provide(AppModule module, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDownloadManager(context));
  }
}
