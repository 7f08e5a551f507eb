package com.calviren.citylink.features.minetec.presentation.webview;

/**
 * Returns RewardsWebViewModelClassName's string after passing it through is.e_2.e.
 */
public final class RewardsWebViewModelClassNameProvider implements is.c_2<String> {
  public static String provide() {
    return is.e_2.e(RewardsWebViewModelClassName.getClassName());
  }
}
