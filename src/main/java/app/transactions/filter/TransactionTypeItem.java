package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import ku.q_2;

import lu.t_2;
import lu.u_2;

import app.compose.locals.o_2;

import yt.f0_2;

/**
 * List item for the transaction type section. It reads the view model's transaction type state
 * each time it runs and builds new trip and top-up callbacks on every run.
 */
final class TransactionTypeItem extends u_2 implements q_2 {
    final FilterTransactionsViewModel viewModel;

    public final void content(c0.c_2 $this$item, r0.l_2 composer, int changed) {
        t_2.g($this$item, "$this$item");
        // 0x51 keeps bits 0, 4 and 6, and only the value 16 (bit 4 alone) allows the z() branch.
        // The other list items and the card use the same rule.
        if ((changed & 0x51) == 16 && composer.s()) {
            composer.z();
        } else {
            if (o_2.I()) {
                o_2.U(-279450069, changed, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterOptionsScreen.kt:83)");
            }
            TransactionTypeState typeState = (TransactionTypeState) viewModel.getTransactionTypeState().getValue_2();
            TransactionTypeSectionKt.transactionTypeSection(null, new TripsToggleAction(viewModel),
                    new TopUpToggleAction(viewModel), typeState, composer, 0, 1);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    TransactionTypeItem(FilterTransactionsViewModel model) {
        super(3);
        viewModel = model;
    }

    @Override
    public Object i(Object o, Object o1, Object o2) {
        content((c0.c_2) o, (r0.l_2) o1, ((Number) o2).intValue());
        return f0_2.a;
    }
}
