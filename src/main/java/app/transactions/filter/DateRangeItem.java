/*
 * Lazy list item that draws the date range filter from the view model's current date range state.
 * The save callback is bound to onDateSaved and the clear callback to onClearFilters.
 * FilterListContent adds it last, under the key 1296956626, which this item also passes to
 * traceEventStart.
 */
package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class DateRangeItem extends Lambda implements Function3 {
    final FilterTransactionsViewModel viewModel;

    public final void content(androidx.compose.foundation.lazy.LazyItemScope $this$item, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1296956626, changed, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterOptionsScreen.kt:108)");
            }
            // A null first argument with defaults 1 follows the same pattern this screen's own
            // composables use to mark their first parameter as omitted. The state value is read
            // once per pass and cast to DateRangeUiState, so a value of another type throws
            // ClassCastException here.
            FilterOptionsDateRangeKt.FilterOptionsDateRange(null, new DateSavedAction(viewModel), new ClearDateAction(viewModel),
                    (DateRangeUiState) viewModel.getDateRangeUiState().getValue(), composer, 4096, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    DateRangeItem(FilterTransactionsViewModel model) {
        super(3);
        viewModel = model;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((androidx.compose.foundation.lazy.LazyItemScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
