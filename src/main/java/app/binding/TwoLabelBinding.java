/*
 * Wraps a layout holding two text views: bind finds both by ID under the given root and stores
 * them with it in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the child views of a layout with a {@link ConstraintLayout} root, looked up by ID.
 */
public final class TwoLabelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView firstLabel;

    public final TextView secondLabel;

    private TwoLabelBinding(ConstraintLayout rootView, TextView firstLabel,
            TextView secondLabel) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public ConstraintLayout getRoot() { return rootView; }

    /**
     * The first label is looked up first, so when both are absent only its ID is reported. If it
     * is found and the second is not, id has moved on to the second label's ID before the break,
     * and the throw names that one.
     */
    public static TwoLabelBinding bind(View rootView) {
        int id;

        missingId: {
            id = ResourceIds.twoLabelFirstLabel;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) break missingId;

            id = ResourceIds.twoLabelSecondLabel;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) break missingId;

            return new TwoLabelBinding((ConstraintLayout) rootView, firstLabel, secondLabel);
        }

        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
