package app.transactions.filter;

import c0.w_2;
import c0.x_2;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import lu.t_2;
import lu.u_2;

import app.compose.locals.o1_2;

import yt.f0_2;

/**
 * Builds the lazy list in a fixed order: transaction type, a separator item, the option list, then
 * the date range. Each key given to z0.c_2.c matches the key its item passes to o_2.U.
 */
final class FilterListContent extends u_2 implements ku.l_2 {
    final FilterTransactionsViewModel viewModel;
    final o1_2<Boolean> sheetVisible;

    public final void content(x_2 $this$LazyColumn) {
        t_2.g($this$LazyColumn, "$this$LazyColumn");
        w_2.a($this$LazyColumn, null, null, z0.c_2.c(-279450069, true, new TransactionTypeItem(viewModel)), 3, null);
        w_2.a($this$LazyColumn, null, null, FilterOptionsScreenSingletons.INSTANCE.betweenSectionsItem(), 3, null);
        w_2.a($this$LazyColumn, null, null, z0.c_2.c(2101371891, true, new OptionListItem(viewModel, sheetVisible)), 3,
                null);
        w_2.a($this$LazyColumn, null, null, z0.c_2.c(1296956626, true, new DateRangeItem(viewModel)), 3, null);
    }

    FilterListContent(FilterTransactionsViewModel model, o1_2<Boolean> sheetVisible) {
        super(1);
        viewModel = model;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public Object invoke(Object o) {
        content((x_2) o);
        return f0_2.a;
    }
}
