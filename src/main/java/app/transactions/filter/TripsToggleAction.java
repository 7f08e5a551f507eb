package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Bound reference to onTripToggled(boolean). invoke casts and unboxes its argument, so null or a
 * non-Boolean throws.
 */
final class TripsToggleAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    TripsToggleAction(Object o) {
        super(1, o, FilterTransactionsViewModel.class, "onTripToggled", "onTripToggled(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        runTrips(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void runTrips(boolean selected) {
        ((FilterTransactionsViewModel) receiver).onTripToggled(selected);
    }
}
