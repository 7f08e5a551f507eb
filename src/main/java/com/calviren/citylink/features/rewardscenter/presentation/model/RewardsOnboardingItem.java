/*
 * Immutable holder of three non-null strings for an onboarding item: a title, a subtitle and an
 * offer link. It has no setters, and its getters return the stored values.
 */
package com.calviren.citylink.features.rewardscenter.presentation.model;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsOnboardingItem {
    public static final int $stable = 0;
    private final String title;
    private final String subTitle;
    private final String offerLink;

    public RewardsOnboardingItem(String title, String subTitle, String offerLink) {
        // The checks run in parameter order, so when several arguments are null, the failure names
        // title first.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(offerLink, "offerLink");
        this.title = title;
        this.subTitle = subTitle;
        this.offerLink = offerLink;
    }

    public final String getOfferLink() {
        return this.offerLink;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }
}
