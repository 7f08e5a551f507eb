package app.di3;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Supplies the ClipboardManager that AppModule.provideClipboardManager obtains from the given
 * context.
 */
public final class ClipboardManagerProvider implements is.c_2<ClipboardManager> {
  public static ClipboardManager provide(AppModule module, Context context) {
    return is.e_2.e(module.provideClipboardManager(context));
  }
}
