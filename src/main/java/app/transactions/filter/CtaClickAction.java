/*
 * CtaCardContent builds a new instance on every pass and hands it to ctaButton as onClick.
 * ctaButton compares onClick by identity, so each new instance marks that slot as changed.
 */
package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * CTA click callback forwarding to onApplyClicked on one view model.
 */
final class CtaClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final FilterTransactionsViewModel viewModel;

    @Override
    public Object invoke() {
        runCta();
        return Unit.INSTANCE;
    }

    public final void runCta() {
        viewModel.onApplyClicked();
    }

    CtaClickAction(FilterTransactionsViewModel model) {
        super(0);
        viewModel = model;
    }
}
