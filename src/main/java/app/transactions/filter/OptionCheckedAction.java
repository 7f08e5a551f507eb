package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;

import ku.p_2;

import lu.u_2;

import yt.f0_2;

/**
 * Two-argument callback that passes an option index and a checked flag to onOptionChecked.
 */
final class OptionCheckedAction extends u_2 implements p_2 {
    final FilterTransactionsViewModel viewModel;

    OptionCheckedAction(FilterTransactionsViewModel model) {
        super(2);
        viewModel = model;
    }

    public final void runOptionChecked(int index, boolean checked) {
        viewModel.onOptionChecked(index, checked);
    }

    @Override
    public Object n(Object o, Object o1) {
        // The Boolean argument is unboxed into a boolean, so a null checked value throws.
        runOptionChecked(((Number) o).intValue(), (Boolean) o1);
        return f0_2.a;
    }
}
