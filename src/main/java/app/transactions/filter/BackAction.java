/*
 * Holds one view model and, when invoked with no arguments, calls its onBackButtonClicked and
 * returns Unit. The screen's app bar slot builds a new one on every pass and uses it as the back
 * callback.
 */
package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class BackAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final FilterTransactionsViewModel viewModel;

    @Override
    public Object invoke() {
        runBack();
        return Unit.INSTANCE;
    }

    public final void runBack() {
        viewModel.onBackButtonClicked();
    }

    BackAction(FilterTransactionsViewModel model) {
        super(0);
        viewModel = model;
    }
}
