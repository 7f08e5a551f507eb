package statements.ui;

import com.calviren.lib.linktdomain.model.Statement;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class StatementsChangeObserver extends ObservableProperty<List<? extends Statement>> {
    final StatementsAdapter adapter;

    public StatementsChangeObserver(Object obj, StatementsAdapter statementsAdapter) {
        super((List<? extends Statement>) obj);
        this.adapter = statementsAdapter;
    }

    /**
     * No diff is made between the old and new lists, so any change refreshes every row.
     */
    protected void afterChange(KProperty<?> property, List<? extends Statement> list, List<? extends Statement> list2) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.adapter.notifyDataSetChanged();
    }
}
