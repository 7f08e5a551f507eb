package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Bound reference to onClearAllFilters. The constructor argument must be a
 * FilterTransactionsViewModel, because runClearAll casts to it.
 */
final class ClearAllFilterAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    ClearAllFilterAction(Object o) {
        super(0, o, FilterTransactionsViewModel.class, "onClearAllFilters", "onClearAllFilters()V", 0);
    }

    @Override
    public Object invoke() {
        runClearAll();
        return Unit.INSTANCE;
    }

    public final void runClearAll() {
        ((FilterTransactionsViewModel) receiver).onClearAllFilters();
    }
}
