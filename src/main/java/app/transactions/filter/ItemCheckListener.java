/*
 * Bridges a one-argument checked callback to the two-argument selection callback, forwarding each
 * boolean with the index fixed at construction; FilterOptionsLpn remembers one per item and passes
 * it to FilterableLpn.
 */
package app.transactions.filter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ItemCheckListener extends Lambda implements kotlin.jvm.functions.Function1 {
    final Function2<Integer, Boolean, Unit> onItemSelected;
    final int index;

    ItemCheckListener(Function2<? super Integer, ? super Boolean, Unit> onItemSelected, int index) {
        super(1);
        this.onItemSelected = (Function2<Integer, Boolean, Unit>) onItemSelected;
        this.index = index;
    }

    public final void onChecked(boolean checked) {
        onItemSelected.invoke(Integer.valueOf(index), Boolean.valueOf(checked));
    }

    @Override
    public Object invoke(Object o) {
        onChecked((Boolean) o);
        return Unit.INSTANCE;
    }
}
