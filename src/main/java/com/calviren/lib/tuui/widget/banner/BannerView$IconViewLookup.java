package com.calviren.lib.tuui.widget.banner;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tr.ReceiptIds;

/**
 * Finds the banner's icon view; returns null if the inflated layout lacks ICON.
 */
final class BannerView$IconViewLookup extends Lambda<ImageView> implements Function0<ImageView> {
    final BannerView bannerView;

    BannerView$IconViewLookup(BannerView bannerView2) {
        super(0);
        this.bannerView = bannerView2;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) this.bannerView.findViewById(ReceiptIds.ICON);
    }
}
