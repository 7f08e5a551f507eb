/*
 * ArrayAdapter whose filter never narrows the list: whatever the constraint, filtering reports the
 * whole values array and then refreshes the adapter. The array is stored once in the constructor
 * and is also handed to the base class, which holds the items shown.
 */
package app.common2;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterableArrayAdapter<T> extends ArrayAdapter<T> {

    private T[] items;
    private final Filter itemFilter;

    public FilterableArrayAdapter(Context context, int layoutResourceId, T[] values) {
        super(context, layoutResourceId, values);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(values, "values");
        this.items = values;
        // Always publishes the full item list, whatever the constraint.
        this.itemFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = FilterableArrayAdapter.this.getItems();
                // For three values the count is 3, even for a constraint that no value contains.
                results.count = FilterableArrayAdapter.this.getItems().length;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // results is ignored here, so the base adapter's own items stay as they were.
                FilterableArrayAdapter.this.notifyDataSetChanged();
            }
        };
    }

    public final T[] getItems() {
        return this.items;
    }

    @Override
    public Filter getFilter() {
        return this.itemFilter;
    }
}
