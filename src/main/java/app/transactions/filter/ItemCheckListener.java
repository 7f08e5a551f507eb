package app.transactions.filter;

import ku.p_2;

import lu.u_2;

import yt.f0_2;

/**
 * Fixes one item's position so that each check change is reported as (index, checked).
 */
final class ItemCheckListener extends u_2 implements ku.l_2 {
    final p_2<Integer, Boolean, f0_2> onItemSelected;
    final int index;

    ItemCheckListener(p_2<? super Integer, ? super Boolean, f0_2> onItemSelected, int index) {
        super(1);
        this.onItemSelected = (p_2<Integer, Boolean, f0_2>) onItemSelected;
        this.index = index;
    }

    public final void onChecked(boolean z) {
        onItemSelected.n(Integer.valueOf(index), Boolean.valueOf(z));
    }

    @Override
    public Object invoke(Object o) {
        onChecked((Boolean) o);
        return f0_2.a;
    }
}
