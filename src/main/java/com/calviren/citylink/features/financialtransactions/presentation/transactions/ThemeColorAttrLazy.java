/*
 * Resolves the theme attribute AttrRes.themeColorAttr to a color integer through
 * ColorsKt.resolveAttrColor, using the owning TransactionView's context on each invoke call; the
 * not-null check throws if the view reports no context.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import android.content.Context;

import ui2.ColorsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources3.AttrRes;

final class ThemeColorAttrLazy extends Lambda<Integer> implements Function0<Integer> {
    final TransactionView view;

    ThemeColorAttrLazy(TransactionView transactionView) {
        super(0);
        this.view = transactionView;
    }

    @Override
    public final Integer invoke() {
        Context context = this.view.getContext();

        Intrinsics.checkNotNullExpressionValue(context, "context");

        return ColorsKt.resolveAttrColor(context, AttrRes.themeColorAttr);
    }
}
