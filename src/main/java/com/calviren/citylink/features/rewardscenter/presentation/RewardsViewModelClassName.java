/*
 * Returns the fully qualified RewardsViewModel class name as a fixed string literal.
 */
package com.calviren.citylink.features.rewardscenter.presentation;

public final class RewardsViewModelClassName {
    public static String viewModelClassName() {
        return "com.calviren.citylink.features.rewardscenter.presentation.RewardsViewModel";
    }
}
