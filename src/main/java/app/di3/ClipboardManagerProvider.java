/*
 * Hands a Context to the app module's provideClipboardManager and returns the Android
 * ClipboardManager it yields; get() fetches the Context from its Provider on each call, and
 * checkNotNullFromProvides turns a null manager into a NullPointerException.
 */
package app.di3;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardManagerProvider implements dagger.internal.Factory<ClipboardManager> {
  public static ClipboardManager provide(AppModule module, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideClipboardManager(context));
  }

  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ClipboardManagerProvider(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provide(module, contextProvider.get());
  }
}
