/*
 * Wraps an inflated LinearLayout whose one required child, the TextView with id label, is checked
 * at bind time.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calviren.citylink.R;

public final class SimpleTextBinding2 implements ViewBinding {
    private final LinearLayout root;

    public final TextView label;

    private SimpleTextBinding2(LinearLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SimpleTextBinding2 bind(View rootView) {
        int id = R.id.label;
        TextView label = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // A missing label throws at once with its resource name; a root that is not a LinearLayout
        // throws ClassCastException at the cast below.
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SimpleTextBinding2((LinearLayout) rootView, label);
    }
}
