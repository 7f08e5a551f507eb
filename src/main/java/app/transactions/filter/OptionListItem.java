package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import ku.q_2;

import lu.t_2;
import lu.u_2;

import app.compose.locals.o1_2;
import app.compose.locals.o_2;

import yt.f0_2;

/**
 * List item for the option list section. It passes the list state, the list's enabled flag, a
 * callback for checking an option, and a callback that opens the info sheet. The sheet state
 * belongs to the screen, so opening it here shows the sheet composed in the screen content.
 */
final class OptionListItem extends u_2 implements q_2 {
    final FilterTransactionsViewModel viewModel;
    final o1_2<Boolean> sheetVisible;

    public final void content(c0.c_2 $this$item, r0.l_2 composer, int changed) {
        t_2.g($this$item, "$this$item");
        if ((changed & 0x51) == 16 && composer.s()) {
            composer.z();
        } else {
            if (o_2.I()) {
                o_2.U(2101371891, changed, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterOptionsScreen.kt:94)");
            }
            // The state and the enabled flag are read from the view model each time this item
            // runs. New callbacks are built on every run.
            OptionListSectionKt.optionListSection(null, (OptionListState) viewModel.getOptionListState().getValue_2(),
                    new OptionCheckedAction(viewModel), new ShowSheetAction(viewModel, sheetVisible),
                    (Boolean) viewModel.getOptionListEnabled().getValue_2(), composer, 0, 1);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    OptionListItem(FilterTransactionsViewModel model, o1_2<Boolean> sheetVisible) {
        super(3);
        viewModel = model;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public Object i(Object o, Object o2, Object o3) {
        content((c0.c_2) o, (r0.l_2) o2, ((Number) o3).intValue());
        return f0_2.a;
    }
}
