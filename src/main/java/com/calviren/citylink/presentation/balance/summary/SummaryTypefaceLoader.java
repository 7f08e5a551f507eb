/*
 * A deferred loader that, when invoked, fetches the medium typeface for the summary view through
 * the shared Typefaces factory, using the view's own context.
 */
package com.calviren.citylink.presentation.balance.summary;

import android.content.Context;
import android.graphics.Typeface;

import app.common2.Typefaces;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SummaryTypefaceLoader extends Lambda<Typeface> implements Function0<Typeface> {
    final PrepaidBalanceSummaryView view;

    SummaryTypefaceLoader(PrepaidBalanceSummaryView prepaidBalanceSummaryView) {
        super(0);
        this.view = prepaidBalanceSummaryView;
    }

    @Override
    public final Typeface invoke() {
        Typefaces.TypefaceFactory typefaceFactory = Typefaces.Companion;
        // The context is read when the loader runs, not when it is built, so a view without a
        // context at that moment fails the check below.
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return typefaceFactory.loadMediumTypeface(context);
    }
}
