package app.transactions.filter;

import ku.p_2;

import lu.u_2;

import app.compose.locals.o1_2;

import yt.f0_2;

final class DateRangeSelectedAction extends u_2 implements p_2 {
    final p_2<Long, Long, f0_2> onSaveClicked;
    final o1_2<Boolean> showDatePicker;

    DateRangeSelectedAction(p_2<? super Long, ? super Long, f0_2> onSaveClicked, o1_2<Boolean> showDatePicker) {
        super(2);
        this.onSaveClicked = (p_2<Long, Long, f0_2>) onSaveClicked;
        this.showDatePicker = showDatePicker;
    }

    /**
     * The range is passed on first and the picker is hidden afterwards. Either value may be null
     * when that end was not chosen.
     */
    public final void onRangeSelected(Long start, Long end) {
        this.onSaveClicked.n(start, end);
        this.showDatePicker.setValue(Boolean.valueOf(false));
    }

    @Override
    public Object n(Object o, Object o2) {
        onRangeSelected((Long) o, (Long) o2);
        return f0_2.a;
    }
}
