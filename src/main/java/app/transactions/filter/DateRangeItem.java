package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import ku.q_2;

import lu.t_2;
import lu.u_2;

import app.compose.locals.o_2;

import yt.f0_2;

/**
 * List item for the date range section. It reads the date range state on every run and passes save
 * and clear callbacks.
 */
final class DateRangeItem extends u_2 implements q_2 {
    final FilterTransactionsViewModel viewModel;

    public final void content(c0.c_2 $this$item, r0.l_2 composer, int changed) {
        t_2.g($this$item, "$this$item");
        if ((changed & 0x51) == 16 && composer.s()) {
            composer.z();
        } else {
            if (o_2.I()) {
                o_2.U(1296956626, changed, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterOptionsScreen.kt:108)");
            }
            // 4096 is 4 << 10, which puts the high flag in the fourth slot, the date range state's
            // slot.
            DateRangeSectionKt.dateRangeSection(null, new DateSavedAction(viewModel), new ClearDateAction(viewModel),
                    (DateRangeState) viewModel.getDateRangeState().getValue_2(), composer, 4096, 1);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    DateRangeItem(FilterTransactionsViewModel model) {
        super(3);
        viewModel = model;
    }

    @Override
    public Object i(Object o, Object o1, Object o2) {
        content((c0.c_2) o, (r0.l_2) o1, ((Number) o2).intValue());
        return f0_2.a;
    }
}
