package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import lu.u_2;

import app.compose.locals.o1_2;

import yt.f0_2;

/**
 * Opens the info sheet from the option list, using the visibility state shared with the screen.
 */
final class ShowSheetAction extends u_2 implements ku.a_2 {
    final FilterTransactionsViewModel viewModel;
    final o1_2<Boolean> sheetVisible;

    @Override
    public Object invoke() {
        runShow();
        return f0_2.a;
    }

    /**
     * The state is set before onMoreInfoClicked runs, so if onMoreInfoClicked throws, the sheet is
     * still marked visible.
     */
    public final void runShow() {
        FilterOptionsScreenKt.writeSheetVisible(sheetVisible, true);
        viewModel.onMoreInfoClicked();
    }

    ShowSheetAction(FilterTransactionsViewModel model, o1_2<Boolean> sheetVisible) {
        super(0);
        viewModel = model;
        this.sheetVisible = sheetVisible;
    }
}
