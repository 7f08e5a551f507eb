package com.calviren.citylink.features.rewardscenter.presentation.redeem;

/**
 * Returns RedeemViewModelClassName's string after passing it through is.e_2.e.
 */
public final class RedeemViewModelClassNameProvider implements is.c_2<String> {
  public static String provide() {
    return is.e_2.e(RedeemViewModelClassName.getClassName());
  }
}
