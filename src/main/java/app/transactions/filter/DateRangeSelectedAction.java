/*
 * Runs when a range is saved in the picker dialog. It forwards the start and end epoch millis to
 * onSaveClicked, and either may be null. It then sets the shared showDatePicker flag to false,
 * which closes the dialog.
 */
package app.transactions.filter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class DateRangeSelectedAction extends Lambda implements Function2 {
    final Function2<Long, Long, Unit> onSaveClicked;
    final MutableState<Boolean> showDatePicker;

    DateRangeSelectedAction(Function2<? super Long, ? super Long, Unit> onSaveClicked, MutableState<Boolean> showDatePicker) {
        super(2);
        this.onSaveClicked = (Function2<Long, Long, Unit>) onSaveClicked;
        this.showDatePicker = showDatePicker;
    }

    public final void onRangeSelected(Long start, Long end) {
        this.onSaveClicked.invoke(start, end);
        this.showDatePicker.setValue(Boolean.valueOf(false));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Null arguments pass the casts unchanged, but any other non-Long argument throws
        // ClassCastException.
        onRangeSelected((Long) o, (Long) o2);
        return Unit.INSTANCE;
    }
}
