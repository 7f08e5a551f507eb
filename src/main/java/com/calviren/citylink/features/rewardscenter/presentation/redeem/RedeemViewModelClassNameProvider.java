package com.calviren.citylink.features.rewardscenter.presentation.redeem;

/**
 * Returns RedeemViewModelClassName's string after passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class RedeemViewModelClassNameProvider implements dagger.internal.Factory<String> {
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RedeemViewModelClassName.getClassName());
  }

    @Override
    public String get() {
        return provide();
    }
}
