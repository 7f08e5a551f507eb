/*
 * Returns the transaction_secondary color from the owning TransactionView's context on each invoke
 * call; Context.getColor styles the color with that context's current theme.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import com.calviren.citylink.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContextColorLazy extends Lambda<Integer> implements Function0<Integer> {
    final TransactionView view;

    ContextColorLazy(TransactionView transactionView) {
        super(0);
        this.view = transactionView;
    }

    @Override
    public final Integer invoke() {
        return this.view.getContext().getColor(R.color.transaction_secondary);
    }
}
