/*
 * OptionListItem passes a new instance to FilterOptions as its check callback. invoke unboxes the
 * first argument through Number.intValue and casts the second to Boolean, so null for either
 * throws, and a Long index is narrowed to int.
 */
package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Two-argument callback that passes an option index and a checked flag to onLpnChecked.
 */
final class OptionCheckedAction extends Lambda implements Function2 {
    final FilterTransactionsViewModel viewModel;

    OptionCheckedAction(FilterTransactionsViewModel model) {
        super(2);
        viewModel = model;
    }

    public final void runOptionChecked(int index, boolean checked) {
        viewModel.onLpnChecked(index, checked);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        runOptionChecked(((Number) o).intValue(), (Boolean) o1);
        return Unit.INSTANCE;
    }
}
