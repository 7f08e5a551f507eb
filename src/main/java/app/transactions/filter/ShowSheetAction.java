/*
 * Zero-argument callback given to the option list. It sets the shared sheet flag to true, which
 * makes the screen body show the sheet, and then calls onTooltipOk on the view model.
 */
package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class ShowSheetAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final FilterTransactionsViewModel viewModel;
    final MutableState<Boolean> sheetVisible;

    @Override
    public Object invoke() {
        runShow();
        return Unit.INSTANCE;
    }

    /**
     * The state is set before onTooltipOk runs, so if onTooltipOk throws, the sheet is
     * still marked visible.
     */
    public final void runShow() {
        FilterOptionsScreenKt.writeSheetVisible(sheetVisible, true);
        viewModel.onTooltipOk();
    }

    /**
     * Both fields come from OptionListItem, which gets them from FilterListContent, which in turn
     * gets them from the screen body.
     */
    ShowSheetAction(FilterTransactionsViewModel model, MutableState<Boolean> sheetVisible) {
        super(0);
        viewModel = model;
        this.sheetVisible = sheetVisible;
    }
}
