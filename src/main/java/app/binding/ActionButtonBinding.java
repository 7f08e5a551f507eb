/*
 * Holds typed references to one button and four text views under a LinearLayout root, so callers
 * reach them without repeated lookups. The static bind method is the only way to build an
 * instance. It either returns a binding with all five views set or throws, so a returned binding
 * never holds a null view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;

public final class ActionButtonBinding implements ViewBinding {

    /**
     * The root passed to bind. It must be a LinearLayout, or the cast in bind fails with a
     * ClassCastException, and that cast runs only after all five lookups succeed.
     */
    private final LinearLayout rootView;

    public final MaterialButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;

    private ActionButtonBinding(LinearLayout rootView, MaterialButton actionButton,
            TextView titleText, TextView subtitleText, TextView detailText, TextView footerText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    /**
     * Lookups run in field order and stop at the first absent view. With two views missing, the
     * error names only the earlier one: if both the title and the footer are gone, only the title
     * is reported.
     */
    public static ActionButtonBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.action_button;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.action_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.action_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.action_detail;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = ResourceIds.action_footer;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new ActionButtonBinding((LinearLayout) rootView, actionButton, titleText,
                    subtitleText, detailText, footerText);
        }
        // The id left by the break is turned into its resource name, so the exception message
        // names the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
