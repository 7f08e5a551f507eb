/*
 * Holds the same eight reward-summary properties as an immutable value with plain getters, without
 * serialization annotations or a serializer. Six strings are required to be non-null, placard is a
 * primitive flag, and pillText may be null.
 */
package com.calviren.lib.minetec.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class RewardSummary {
    private final String id;
    private final String logoUrl;
    private final String pillText;
    private final boolean placard;
    private final String subtitleText;
    private final String thumbnailUrl;
    private final String titleText;
    private final String webviewUrl;

    /**
     * Each required string is checked with a Kotlin intrinsic that throws on null before any field
     * is set, so no instance is created with a null required property. pillText is stored as
     * given, null included.
     */
    public RewardSummary(String id, String thumbnailUrl, String logoUrl, String subtitleText, boolean placard, String titleText, String webviewUrl, String pillText) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(subtitleText, "subtitleText");
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        Intrinsics.checkNotNullParameter(webviewUrl, "webviewUrl");
        this.id = id;
        this.thumbnailUrl = thumbnailUrl;
        this.logoUrl = logoUrl;
        this.subtitleText = subtitleText;
        this.placard = placard;
        this.titleText = titleText;
        this.webviewUrl = webviewUrl;
        this.pillText = pillText;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getPillText() {
        return this.pillText;
    }

    public final boolean getPlacard() {
        return this.placard;
    }

    public final String getSubtitleText() {
        return this.subtitleText;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    public final String getWebviewUrl() {
        return this.webviewUrl;
    }
}
