/*
 * Two-argument callback handed to the date range item. invoke casts both arguments to Long and
 * passes them, in order, as start and end to onDateSaved on the bound view model. A null argument
 * passes the cast and reaches onDateSaved as null.
 */
package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class DateSavedAction extends FunctionReferenceImpl implements Function2 {

    DateSavedAction(Object o) {
        super(2, o, FilterTransactionsViewModel.class, "onDateSaved", "onDateSaved(Ljava/lang/Long;Ljava/lang/Long;)V", 0);
    }

    public final void runDateSaved(Long startDate, Long endDate) {
        ((FilterTransactionsViewModel) receiver).onDateSaved(startDate, endDate);
    }

    @Override
    public Object invoke(Object startDate, Object endDate) {
        runDateSaved((Long) startDate, (Long) endDate);
        return Unit.INSTANCE;
    }
}
