package app.di3;

import account.ShareIntentProvider;
import app.share.ShareIntentBuilder;

/**
 * Supplies ShareIntentBuilder by passing ShareIntentProvider to AppModule.bindShareUseCase.
 */
public final class ProvideAnalyticsFactory implements dagger.internal.Factory<ShareIntentBuilder> {
  public static ShareIntentBuilder provide(AppModule module, ShareIntentProvider provider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindShareUseCase(provider));
  }
}
