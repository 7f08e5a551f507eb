package app.di3;

import android.app.DownloadManager;
import android.content.Context;

/**
 * Supplies the DownloadManager that AppModule.provideDownloadManager obtains from the given
 * context.
 */
public final class DownloadManagerProvider implements is.c_2<DownloadManager> {
  public static DownloadManager provide(AppModule module, Context context) {
    return is.e_2.e(module.provideDownloadManager(context));
  }
}
