/*
 * BaseRewardWebViewActivity casts its generated component to this type to inject a
 * RewardWebViewActivity.
 */
package com.calviren.citylink.features.minetec.presentation.webview;

public interface RewardWebViewActivityInjector {
    void inject(RewardWebViewActivity rewardWebViewActivity);
}
