/*
 * Fills the LazyColumn each time it runs its content block by adding four items. Three of them
 * wrap new item lambdas that hold the view model, and the option list item also holds the shared
 * sheet flag. The screen body makes a new instance on each pass, using the same model and state.
 */
package app.transactions.filter;

import androidx.compose.foundation.lazy.LazyListScope;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Builds the lazy list in a fixed order: transaction type, a separator item, the option list, then
 * the date range. Each key given to androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance matches the key its item passes to traceEventStart.
 */
final class FilterListContent extends Lambda implements kotlin.jvm.functions.Function1 {
    final FilterTransactionsViewModel viewModel;
    final MutableState<Boolean> sheetVisible;

    public final void content(LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // Items are added with a null key and a null content type, so the lazy list tells them
        // apart by position only. Changing the order of these calls changes which row each
        // position holds.
        $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-279450069, true, new TransactionTypeItem(viewModel)));
        // The second item reuses the shared composable held by FilterOptionsComposables.Instance,
        // not a new lambda.
        $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) FilterOptionsComposables.Instance.getFilterItemComposable());
        $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2101371891, true, new OptionListItem(viewModel, sheetVisible)));
        $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1296956626, true, new DateRangeItem(viewModel)));
    }

    FilterListContent(FilterTransactionsViewModel model, MutableState<Boolean> sheetVisible) {
        super(1);
        viewModel = model;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public Object invoke(Object o) {
        content((LazyListScope) o);
        return Unit.INSTANCE;
    }
}
