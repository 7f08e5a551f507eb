/*
 * Loads a Drawable named by the theme attribute AttrRes.themeDrawableAttr from the owning
 * TransactionView's context. Each invoke call resolves the attribute again and returns a newly
 * loaded Drawable; a null result makes the not-null check throw.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources3.AttrRes;

final class ThemeDrawableLazy extends Lambda<Drawable> implements Function0<Drawable> {
    final TransactionView view;

    @Override
    public final Drawable invoke() {
        TypedValue value = new TypedValue();
        TransactionView transactionView = this.view;
        // Passing true follows references, so that resourceId holds the final drawable resource
        // rather than an intermediate attribute.
        transactionView.getContext().getTheme().resolveAttribute(AttrRes.themeDrawableAttr, value, true);
        // If the attribute cannot be resolved, resourceId stays 0 and getDrawable throws
        // Resources.NotFoundException.
        Drawable drawable = transactionView.getContext().getDrawable(value.resourceId);
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }

    ThemeDrawableLazy(TransactionView transactionView) {
        super(0);
        this.view = transactionView;
    }
}
