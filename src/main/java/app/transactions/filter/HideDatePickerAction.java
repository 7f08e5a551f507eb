/*
 * Sets the shared showDatePicker flag to false when invoked, which closes the date range dialog.
 * FilterOptionsDateRange remembers one instance per state object and passes it as the picker's
 * dismiss callback.
 */
package app.transactions.filter;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class HideDatePickerAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState<Boolean> showDatePicker;

    HideDatePickerAction(MutableState<Boolean> showDatePicker) {
        super(0);
        this.showDatePicker = showDatePicker;
    }

    public final void hide() {
        this.showDatePicker.setValue(Boolean.valueOf(false));
    }

    @Override
    public Object invoke() {
        hide();
        return Unit.INSTANCE;
    }
}
