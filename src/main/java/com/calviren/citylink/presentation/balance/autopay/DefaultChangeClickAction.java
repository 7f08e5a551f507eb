/*
 * Kotlin function object of arity one, used as a click callback: invoke casts its argument to
 * View, forwards it to onViewClicked and returns Unit.
 */
package com.calviren.citylink.presentation.balance.autopay;

import android.view.View;

import com.calviren.citylink.presentation.balance.BalanceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultChangeClickAction extends Lambda implements Function1 {
    final BalanceViewModel viewModel;

    public final void onViewClicked(View it) {
        // Passes true to onEditAutoPayClicked, the same call RedChangeClickAction makes.
        this.viewModel.onEditAutoPayClicked(true);
    }

    @Override
    public Object invoke(Object view) {
        this.onViewClicked((View) view);
        return Unit.INSTANCE;
    }

    DefaultChangeClickAction(BalanceViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
