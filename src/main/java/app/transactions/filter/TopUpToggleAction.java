package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Bound reference to onTopUpToggled(boolean). invoke casts and unboxes its argument, so null or a
 * non-Boolean throws.
 */
final class TopUpToggleAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    TopUpToggleAction(Object o) {
        super(1, o, FilterTransactionsViewModel.class, "onTopUpToggled", "onTopUpToggled(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        runTopUp(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void runTopUp(boolean selected) {
        ((FilterTransactionsViewModel) receiver).onTopUpToggled(selected);
    }
}
