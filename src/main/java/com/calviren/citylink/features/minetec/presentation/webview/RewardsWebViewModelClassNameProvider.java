/*
 * A Dagger factory for the RewardsWebViewModel class name. The constant is never null.
 */
package com.calviren.citylink.features.minetec.presentation.webview;

/**
 * Returns RewardsWebViewModelClassName's string after passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class RewardsWebViewModelClassNameProvider implements dagger.internal.Factory<String> {
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RewardsWebViewModelClassName.getClassName());
  }

    @Override
    public String get() {
        // Delegates to provide, so injected callers and static callers get the same string.
        return provide();
    }
}
