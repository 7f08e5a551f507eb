package com.calviren.lib.tuui.widget.banner;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tr.ReceiptIds;

/**
 * Finds the banner's title text; returns null if the inflated layout lacks TITLE.
 */
final class BannerView$TitleViewLookup extends Lambda<TextView> implements Function0<TextView> {
    final BannerView bannerView;

    BannerView$TitleViewLookup(BannerView bannerView2) {
        super(0);
        this.bannerView = bannerView2;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.bannerView.findViewById(ReceiptIds.TITLE);
    }
}
