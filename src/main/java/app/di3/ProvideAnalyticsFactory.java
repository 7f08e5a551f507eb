package app.di3;

import account.ShareIntentProvider;
import app.share.ShareIntentBuilder;

/**
 * Supplies ShareIntentBuilder by passing ShareIntentProvider to AppModule.bindShareUseCase.
 */
public final class ProvideAnalyticsFactory implements is.c_2<ShareIntentBuilder> {
  public static ShareIntentBuilder provide(AppModule module, ShareIntentProvider provider) {
    return is.e_2.e(module.bindShareUseCase(provider));
  }
}
