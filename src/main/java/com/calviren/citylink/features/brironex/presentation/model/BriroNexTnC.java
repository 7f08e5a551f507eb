/*
 * Immutable set of text strings with a version number: a title, two body texts, three bullet texts
 * and a call-to-action text. The full constructor requires title and ctaText and lets the other
 * five texts be null. The mask constructor picks which of those five become null, then delegates
 * to the full constructor.
 */
package com.calviren.citylink.features.brironex.presentation.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BriroNexTnC {
    public static final int $stable = 0;
    private final String bodyOneText;
    private final String bodyTwoText;
    private final String bulletPointFirstText;
    private final String bulletPointSecondText;
    private final String bulletPointThirdText;
    private final String ctaText;
    private final String title;
    private final int version;

    /**
     * Intrinsics.checkNotNullParameter throws at once if title or ctaText is null. The five other
     * texts are stored without a check, so their getters may return null.
     */
    public BriroNexTnC(int version, String title, String bodyOneText, String bodyTwoText, String bulletPointFirstText, String bulletPointSecondText, String bulletPointThirdText, String ctaText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(ctaText, "ctaText");
        this.version = version;
        this.title = title;
        this.bodyOneText = bodyOneText;
        this.bodyTwoText = bodyTwoText;
        this.bulletPointFirstText = bulletPointFirstText;
        this.bulletPointSecondText = bulletPointSecondText;
        this.bulletPointThirdText = bulletPointThirdText;
        this.ctaText = ctaText;
    }

    public final String getBodyOneText() {
        return this.bodyOneText;
    }

    public final String getBodyTwoText() {
        return this.bodyTwoText;
    }

    public final String getBulletPointFirstText() {
        return this.bulletPointFirstText;
    }

    public final String getBulletPointSecondText() {
        return this.bulletPointSecondText;
    }

    public final String getBulletPointThirdText() {
        return this.bulletPointThirdText;
    }

    public final String getCtaText() {
        return this.ctaText;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getVersion() {
        return this.version;
    }

    // Each set bit in defaultsMask replaces the matching optional text with null
    public BriroNexTnC(int version, String title, String bodyOneText, String bodyTwoText, String bulletPointFirstText, String bulletPointSecondText, String bulletPointThirdText, String ctaText, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: defaultsMask 20 (4 | 16) nulls bodyOneText and bulletPointFirstText and keeps
        // the rest as passed. Bits 1 and 2 and any bit for ctaText are never read, so version,
        // title and ctaText always come from the arguments, and title and ctaText still face the
        // null check.
        this(version, title, (defaultsMask & 4) != 0 ? null : bodyOneText, (defaultsMask & 8) != 0 ? null : bodyTwoText, (defaultsMask & 16) != 0 ? null : bulletPointFirstText, (defaultsMask & 32) != 0 ? null : bulletPointSecondText, (defaultsMask & 64) != 0 ? null : bulletPointThirdText, ctaText);
    }
}
