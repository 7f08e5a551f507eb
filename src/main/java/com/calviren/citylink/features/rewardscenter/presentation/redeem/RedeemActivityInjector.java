package com.calviren.citylink.features.rewardscenter.presentation.redeem;

/**
 * The component returned by generatedComponent() is cast to this type to inject a RedeemActivity.
 */
public interface RedeemActivityInjector {
    void inject(RedeemActivity redeemActivity);
}
