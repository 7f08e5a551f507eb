/*
 * A banner card for unpaid notices. bind copies the title, message and button label from the view
 * data into the banner, then routes clicks to the caller's callback through a NatDebtClickAction.
 */
package com.calviren.citylink.presentation.balance.natdebt;

import android.content.Context;
import android.util.AttributeSet;

import com.calviren.citylink.features.home.balance.presentation.model.NatDebtCardViewData;
import com.calviren.lib.tuui.widget.banner.BannerView;
import com.calviren.lib.tuui.widget.banner.BaseBannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NatDebtCardView extends BannerView {
    /**
     * Both arguments must be non-null, and the checks throw before the view is handed back.
     */
    public NatDebtCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public final void bind(NatDebtCardViewData viewState, Function0<Unit> onUnpaidNoticesClicked) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(onUnpaidNoticesClicked, "onUnpaidNoticesClicked");
        // Each bind overwrites the title, description and label, so a reused card shows only the
        // latest view data.
        setTitle(viewState.getTitle());
        setDescription(viewState.getMessage());
        setPrimaryActionLabel(viewState.getButtonLabel());
        // Only the second listener is passed; the other two keep their defaults.
        BaseBannerView.setListeners$default(this, null, new NatDebtClickAction(onUnpaidNoticesClicked), null, 5, null);
    }
}
