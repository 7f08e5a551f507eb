/*
 * Maps an already-inflated row whose root is a LinearLayout to typed references for its image
 * button, confirm button and label text. The private constructor is called only from bind, and
 * bind first checks that all three children exist. No inflate method is present, so the caller
 * must inflate the layout before calling bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;

public final class ActionButtonRowBinding implements ViewBinding {
    private final LinearLayout root;

    public final ImageButton actionButton;

    public final MaterialButton confirmButton;

    public final TextView labelText;

    private ActionButtonRowBinding(LinearLayout root, ImageButton actionButton, MaterialButton confirmButton, TextView labelText) {
        this.root = root;
        this.actionButton = actionButton;
        this.confirmButton = confirmButton;
        this.labelText = labelText;
    }

    /**
     * Looks up the three children one after another and stops at the first one that is not found.
     * The root is cast to LinearLayout only after all three are found. So a wrong root type with
     * every child present fails with ClassCastException, not with the missing-view error.
     */
    public static ActionButtonRowBinding bind(View view) {
        int id = ResourceIds.actionButton;
        ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = ResourceIds.confirmButton;
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (confirmButton != null) {
                id = ResourceIds.actionLabel;
                TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
                if (labelText != null) {
                    return new ActionButtonRowBinding((LinearLayout) view, actionButton, confirmButton, labelText);
                }
            }
        }
        // id still holds the last ID tried, so the message names the first missing view. For
        // example, a row that has both buttons but no label reports the resource name of
        // actionLabel.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
