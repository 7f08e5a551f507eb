/*
 * Produces a ShareIntentBuilder by giving the ShareIntentProvider obtained from providerProvider
 * to the app module's bindShareUseCase; get() repeats that lookup every time, and
 * checkNotNullFromProvides turns a null from the module into a NullPointerException.
 */
package app.di3;

import account.ShareIntentProvider;
import app.share.ShareIntentBuilder;

public final class ProvideAnalyticsFactory implements dagger.internal.Factory<ShareIntentBuilder> {
  public static ShareIntentBuilder provide(AppModule module, ShareIntentProvider provider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindShareUseCase(provider));
  }

  private final AppModule module;

  private final javax.inject.Provider<ShareIntentProvider> providerProvider;

  public ProvideAnalyticsFactory(AppModule module, javax.inject.Provider<ShareIntentProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ShareIntentBuilder get() {
    return provide(module, providerProvider.get());
  }
}
