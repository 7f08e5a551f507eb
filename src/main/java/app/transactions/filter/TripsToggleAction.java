package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import lu.q_2;

import yt.f0_2;

/**
 * Bound reference to onTripsClicked(boolean). invoke casts and unboxes its argument, so null or a
 * non-Boolean throws.
 */
final class TripsToggleAction extends q_2 implements ku.l_2 {

    TripsToggleAction(Object o) {
        super(1, o, FilterTransactionsViewModel.class, "onTripsClicked", "onTripsClicked(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        runTrips(((Boolean) obj).booleanValue());
        return f0_2.a;
    }

    public final void runTrips(boolean z) {
        ((FilterTransactionsViewModel) e).onTripsClicked(z);
    }
}
