package com.calviren.citylink.features.rewardscenter.presentation.redeem;

/**
 * Fully qualified RedeemViewModel name as a string. It must be updated if that class is moved or
 * renamed.
 */
public final class RedeemViewModelClassName {

    public static String getClassName() {
        return "com.calviren.citylink.features.rewardscenter.presentation.redeem.RedeemViewModel";
    }

}
