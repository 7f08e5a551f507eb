/*
 * Lazy list item for the option list. It reads the list state and the tooltip flag from the view
 * model and draws FilterOptions with a check callback into onLpnChecked and a callback that opens
 * the bottom sheet. It holds the same sheet flag as the screen body, so opening the sheet here
 * makes the body show it on its next pass.
 */
package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class OptionListItem extends Lambda implements Function3 {
    final FilterTransactionsViewModel viewModel;
    final MutableState<Boolean> sheetVisible;

    public final void content(androidx.compose.foundation.lazy.LazyItemScope $this$item, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2101371891, changed, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterOptionsScreen.kt:94)");
            }
            // Both state values are read with getValue() on this pass. The list state is cast to
            // LpnListUIState and the tooltip value to Boolean, so a value of another type throws
            // ClassCastException. ShowSheetAction receives both the view model and the sheet flag.
            FilterOptionsLpn.FilterOptions(null, (LpnListUIState) viewModel.getLpnListUiState().getValue(),
                    new OptionCheckedAction(viewModel), new ShowSheetAction(viewModel, sheetVisible),
                    (Boolean) viewModel.getShowTooltipUiState().getValue(), composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    OptionListItem(FilterTransactionsViewModel model, MutableState<Boolean> sheetVisible) {
        super(3);
        viewModel = model;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        content((androidx.compose.foundation.lazy.LazyItemScope) o, (androidx.compose.runtime.Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
