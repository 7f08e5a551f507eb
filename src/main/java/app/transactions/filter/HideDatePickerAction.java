package app.transactions.filter;

import lu.u_2;

import app.compose.locals.o1_2;

import yt.f0_2;

/**
 * This closes the date picker by clearing the shared visibility flag to false.
 */
final class HideDatePickerAction extends u_2 implements ku.a_2 {
    final o1_2<Boolean> showDatePicker;

    HideDatePickerAction(o1_2<Boolean> showDatePicker) {
        super(0);
        this.showDatePicker = showDatePicker;
    }

    public final void hide() {
        this.showDatePicker.setValue(Boolean.valueOf(false));
    }

    @Override
    public Object invoke() {
        hide();
        return f0_2.a;
    }
}
