/*
 * A deferred loader that resolves the theme's selectable-item background for the last-trip view
 * and returns it as a drawable.
 */
package com.calviren.citylink.presentation.balance.trip;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.R;

final class TripDrawableLoader extends Lambda<Drawable> implements Function0<Drawable> {
    final LastTripView view;

    @Override
    public final Drawable invoke() {
        TypedValue typedValue = new TypedValue();
        LastTripView lastTripView = this.view;
        // The attribute is resolved against the view's current theme with reference resolution on,
        // so resourceId names the final drawable resource.
        lastTripView.getContext().getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        Drawable drawable = lastTripView.getContext().getDrawable(typedValue.resourceId);
        // A missing drawable throws here instead of reaching the caller as null.
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }

    TripDrawableLoader(LastTripView lastTripView) {
        super(0);
        this.view = lastTripView;
    }
}
