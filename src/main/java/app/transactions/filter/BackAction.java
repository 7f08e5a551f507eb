package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import lu.u_2;

import yt.f0_2;

/**
 * Back callback bound to one view model. A new instance is made every time the app bar slot runs.
 */
final class BackAction extends u_2 implements ku.a_2 {
    final FilterTransactionsViewModel viewModel;

    @Override
    public Object invoke() {
        runBack();
        return f0_2.a;
    }

    public final void runBack() {
        viewModel.onBackClicked();
    }

    BackAction(FilterTransactionsViewModel model) {
        super(0);
        viewModel = model;
    }
}
