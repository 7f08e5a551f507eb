/*
 * Returns the transaction_primary color on each invoke call, reading it through the owning
 * TransactionView's resources with that context's theme passed in, so theme attributes referenced
 * by the color resolve against it.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import com.calviren.citylink.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResourceColorLazy extends Lambda<Integer> implements Function0<Integer> {
    final TransactionView view;

    ResourceColorLazy(TransactionView transactionView) {
        super(0);
        this.view = transactionView;
    }

    @Override
    public final Integer invoke() {
        return this.view.getContext().getResources().getColor(R.color.transaction_primary, this.view.getContext().getTheme());
    }
}
