package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import lu.q_2;

import yt.f0_2;

/**
 * Bound reference to onTopUpClicked(boolean). invoke casts and unboxes its argument, so null or a
 * non-Boolean throws.
 */
final class TopUpToggleAction extends q_2 implements ku.l_2 {

    TopUpToggleAction(Object o) {
        super(1, o, FilterTransactionsViewModel.class, "onTopUpClicked", "onTopUpClicked(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        runTopUp(((Boolean) obj).booleanValue());
        return f0_2.a;
    }

    public final void runTopUp(boolean z) {
        ((FilterTransactionsViewModel) e).onTopUpClicked(z);
    }
}
