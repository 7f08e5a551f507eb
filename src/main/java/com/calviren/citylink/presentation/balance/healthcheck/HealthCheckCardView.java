/*
 * A banner card for the health-check prompt whose bind step connects the banner's click listener
 * to a callback supplied by the caller. The callback is wrapped in an UpdateDetailsClickAction and
 * passed to the banner's listener setter as its second argument.
 */
package com.calviren.citylink.presentation.balance.healthcheck;

import android.content.Context;
import android.util.AttributeSet;

import com.calviren.citylink.features.home.balance.presentation.model.HealthCheckCardViewData;
import com.calviren.lib.tuui.widget.banner.BannerView;
import com.calviren.lib.tuui.widget.banner.BaseBannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HealthCheckCardView extends BannerView {
    /**
     * Both arguments must be non-null, and the checks throw only after the banner superclass
     * constructor has run.
     */
    public HealthCheckCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    /**
     * The mask 5 in the listener call is binary 101. Bits 0 and 2 mark the first and third
     * listeners as defaulted, which matches the null placeholders passed in those slots.
     */
    public final void bind(HealthCheckCardViewData viewState, Function0<Unit> onHealthCheckUpdateDetailsClicked) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(onHealthCheckUpdateDetailsClicked, "onHealthCheckUpdateDetailsClicked");
        // Only the second listener is passed; the other two keep their defaults.
        BaseBannerView.setListeners$default(this, null, new UpdateDetailsClickAction(onHealthCheckUpdateDetailsClicked), null, 5, null);
    }
}
