/*
 * Supplies the fully qualified name of RewardsWebViewModel as a constant string, which
 * RewardsWebViewModelClassNameProvider returns.
 */
package com.calviren.citylink.features.minetec.presentation.webview;

public final class RewardsWebViewModelClassName {

    public static String getClassName() {
        return "com.calviren.citylink.features.minetec.presentation.webview.RewardsWebViewModel";
    }

}
