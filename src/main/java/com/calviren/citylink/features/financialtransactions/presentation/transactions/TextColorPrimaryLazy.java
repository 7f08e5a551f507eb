/*
 * Resolves the platform textColorPrimary theme attribute to a color integer through
 * ColorsKt.resolveAttrColor, using the owning TransactionView's context on each invoke call; the
 * not-null check throws if the view reports no context.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import android.content.Context;

import ui2.ColorsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextColorPrimaryLazy extends Lambda<Integer> implements Function0<Integer> {
    final TransactionView view;

    TextColorPrimaryLazy(TransactionView transactionView) {
        super(0);
        this.view = transactionView;
    }

    @Override
    public final Integer invoke() {
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        return ColorsKt.resolveAttrColor(context, android.R.attr.textColorPrimary);
    }
}
