/*
 * Wraps a row made of a divider and a label under a LinearLayout root, either by binding an
 * existing view or by inflating the row layout first. inflate always builds the view and then
 * hands it to bind, so both paths end in the same lookups and the same missing-view error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class InflatedRowBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final View divider;
    public final TextView labelText;

    private InflatedRowBinding(LinearLayout rootView, View divider, TextView labelText) {
        this.rootView = rootView;
        this.divider = divider;
        this.labelText = labelText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static InflatedRowBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.row_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIds.row_label;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            return new InflatedRowBinding((LinearLayout) rootView, divider, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToParent false so that the returned view is the row itself, then adds it
     * to parent by hand when asked. parent may be null only when attachToParent is false, because
     * addView is called on it otherwise.
     */
    public static InflatedRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsGroupOne.inflated_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
