/*
 * Observable delegate behind StatementsAdapter's statement list: every assignment, even of the
 * same list, makes the adapter redraw all rows through notifyDataSetChanged.
 */
package statements.ui;

import com.calviren.lib.linktdomain.model.Statement;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class StatementsChangeObserver extends ObservableProperty<List<? extends Statement>> {
    final StatementsAdapter adapter;

    public StatementsChangeObserver(Object initialValue, StatementsAdapter statementsAdapter) {
        // The initial value arrives as Object and is cast without a check; the adapter passes an
        // empty list.
        super((List<? extends Statement>) initialValue);
        this.adapter = statementsAdapter;
    }

    protected void afterChange(KProperty<?> property, List<? extends Statement> oldValue, List<? extends Statement> newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.adapter.notifyDataSetChanged();
    }
}
