/*
 * DateRangeItem passes a new instance as the third argument of FilterOptionsDateRange. invoke runs
 * runClearDate, which casts the stored receiver back to the view model.
 */
package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Bound reference to onClearFilters on the view model given to the constructor.
 */
final class ClearDateAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    ClearDateAction(Object obj) {
        // Arity 0, the name and the JVM signature describe onClearFilters. The receiver is stored
        // as Object and cast only when runClearDate runs, so a receiver of the wrong type fails
        // with ClassCastException at invoke time.
        super(0, obj, FilterTransactionsViewModel.class, "onClearFilters", "onClearFilters()V", 0);
    }

    @Override
    public Object invoke() {
        runClearDate();
        return Unit.INSTANCE;
    }

    public final void runClearDate() {
        ((FilterTransactionsViewModel) receiver).onClearFilters();
    }
}
