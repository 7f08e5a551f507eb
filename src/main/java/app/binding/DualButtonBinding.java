/*
 * Inflates or binds a layout with a ConstraintLayout root that holds two buttons in a bar and
 * three text labels. inflate creates the tree and passes the new root to bind. bind finds six
 * required children by id in a fixed order and stops at the first absent one with an exception
 * naming its id. The root is exposed twice, as getRoot() and as bodyLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;

public final class DualButtonBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final MaterialButton leftButton;

    public final MaterialButton rightButton;

    public final LinearLayout buttonBar;

    /**
     * The same object as root, so a change made through either name affects one view.
     */
    public final ConstraintLayout bodyLayout;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    private DualButtonBinding(ConstraintLayout root, MaterialButton leftButton,
            MaterialButton rightButton, LinearLayout buttonBar, ConstraintLayout bodyLayout,
            TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.buttonBar = buttonBar;
        this.bodyLayout = bodyLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached.
     */
    public static DualButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DualButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand below because inflate with attach true would return the
        // parent, and bind needs the new root.
        View root = inflater.inflate(R.layout.view_dual_button_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DualButtonBinding bind(View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // A failed lookup breaks here with id set; for example, a missing buttonBar leaves id ==
        // R.id.buttonBar, and the labels are not searched.
        missingId: {
            id = R.id.leftButton;
            MaterialButton leftButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.rightButton;
            MaterialButton rightButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.buttonBar;
            LinearLayout buttonBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            // The root is taken by cast, not by lookup, because findChildViewById searches only
            // descendants and would not find it. The cast throws ClassCastException if the root is
            // not a ConstraintLayout.
            ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

            id = R.id.firstLabel;
            TextView firstLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.secondLabel;
            TextView secondLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.thirdLabel;
            TextView thirdLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            return new DualButtonBinding((ConstraintLayout) rootView, leftButton, rightButton,
                    buttonBar, bodyLayout, firstLabel, secondLabel, thirdLabel);
        }
        // Names the missing view in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
