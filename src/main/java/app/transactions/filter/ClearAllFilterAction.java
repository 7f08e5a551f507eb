package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import lu.q_2;

import yt.f0_2;

/**
 * Bound reference to onClearAllClicked. The constructor argument must be a
 * FilterTransactionsViewModel, because runClearAll casts to it.
 */
final class ClearAllFilterAction extends q_2 implements ku.a_2 {

    ClearAllFilterAction(Object o) {
        super(0, o, FilterTransactionsViewModel.class, "onClearAllClicked", "onClearAllClicked()V", 0);
    }

    @Override
    public Object invoke() {
        runClearAll();
        return f0_2.a;
    }

    public final void runClearAll() {
        ((FilterTransactionsViewModel) e).onClearAllClicked();
    }
}
