package com.calviren.lib.tuui.widget.banner;

import android.widget.ImageButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tr.ReceiptIds;

/**
 * Finds the banner's close button; returns null if the inflated layout lacks CLOSE_BUTTON.
 */
final class BannerView$CloseButtonLookup extends Lambda<ImageButton> implements Function0<ImageButton> {
    final BannerView bannerView;

    BannerView$CloseButtonLookup(BannerView bannerView2) {
        super(0);
        this.bannerView = bannerView2;
    }

    @Override
    public final ImageButton invoke() {
        return (ImageButton) this.bannerView.findViewById(ReceiptIds.CLOSE_BUTTON);
    }
}
