/*
 * Resolves the theme attribute ColorRes.colorAttr to a color integer through
 * ColorsKt.resolveAttrColor, using the owning TransactionView's context afresh on each invoke
 * call; the not-null check throws if the view reports no context.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import android.content.Context;

import colorattrs.ColorRes;
import ui2.ColorsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContextColorAttrLazy extends Lambda<Integer> implements Function0<Integer> {
    final TransactionView view;

    ContextColorAttrLazy(TransactionView transactionView) {
        super(0);
        this.view = transactionView;
    }

    @Override
    public final Integer invoke() {
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        return ColorsKt.resolveAttrColor(context, ColorRes.colorAttr);
    }
}
