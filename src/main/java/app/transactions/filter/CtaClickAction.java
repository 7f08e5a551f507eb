package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import lu.u_2;

import yt.f0_2;

/**
 * CTA click callback forwarding to onCtaClicked on one view model.
 */
final class CtaClickAction extends u_2 implements ku.a_2 {
    final FilterTransactionsViewModel viewModel;

    @Override
    public Object invoke() {
        runCta();
        return f0_2.a;
    }

    public final void runCta() {
        viewModel.onCtaClicked();
    }

    CtaClickAction(FilterTransactionsViewModel model) {
        super(0);
        viewModel = model;
    }
}
