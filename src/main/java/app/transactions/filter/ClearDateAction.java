package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import lu.q_2;

import yt.f0_2;

/**
 * Bound reference to onClearDateClicked on the view model given to the constructor.
 */
final class ClearDateAction extends q_2 implements ku.a_2 {

    ClearDateAction(Object obj) {
        super(0, obj, FilterTransactionsViewModel.class, "onClearDateClicked", "onClearDateClicked()V", 0);
    }

    @Override
    public Object invoke() {
        runClearDate();
        return f0_2.a;
    }

    public final void runClearDate() {
        ((FilterTransactionsViewModel) e).onClearDateClicked();
    }
}
