/*
 * First lazy list item: draws the transaction type filter from the view model's current type
 * state, with trip and top-up toggles bound to onTripToggled and onTopUpToggled. FilterListContent
 * wraps each instance with composableLambdaInstance under -279450069, the key this item passes to
 * traceEventStart.
 */
package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class TransactionTypeItem extends Lambda implements Function3 {
    final FilterTransactionsViewModel viewModel;

    public final void content(androidx.compose.foundation.lazy.LazyItemScope $this$item, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // 0x51 keeps bits 0, 4 and 6, and only the value 16 (bit 4 alone) allows the skipToGroupEnd() branch.
        // The other list items and the card use the same rule.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-279450069, changed, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterOptionsScreen.kt:83)");
            }
            // The state value is read once per pass and cast to TransactionTypesUIState, so a
            // value of another type throws ClassCastException here.
            TransactionTypesUIState typeState = (TransactionTypesUIState) viewModel.getTransactionTypesUiState().getValue();
            // TripsToggleAction and TopUpToggleAction are new bound references on each pass, and
            // both unbox their Boolean argument before calling the view model. A null first
            // argument with defaults 1 leaves that parameter to its default.
            FilterOptionsTransactionTypesKt.FilterOptionsTransactionTypes(null, new TripsToggleAction(viewModel),
                    new TopUpToggleAction(viewModel), typeState, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    TransactionTypeItem(FilterTransactionsViewModel model) {
        super(3);
        viewModel = model;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((androidx.compose.foundation.lazy.LazyItemScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
