package app.di3;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Supplies the ClipboardManager that AppModule.provideClipboardManager obtains from the given
 * context.
 */
public final class ClipboardManagerProvider implements dagger.internal.Factory<ClipboardManager> {
  public static ClipboardManager provide(AppModule module, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideClipboardManager(context));
  }
}
