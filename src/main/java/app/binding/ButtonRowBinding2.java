/*
 * Holds typed references to the views of a row laid out in a LinearLayout, found by id under a
 * given root. bind looks up the action button, the title and the footer text in turn, and stops at
 * the first one that is absent by throwing with that view's resource name. The footer layout field
 * is the root itself, not a child.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonRowBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton actionButton;

    public final TextView titleView;

    public final LinearLayout footerLayout;

    public final TextView footerText;

    private ButtonRowBinding2(LinearLayout rootView,
            MaterialButton actionButton, TextView titleView,
            LinearLayout footerLayout, TextView footerText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    public static ButtonRowBinding2 bind(View rootView) {
        // Breaks out at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = ResourceIds.row_action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.row_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // There is no lookup here: the footer layout is the root cast to LinearLayout, so
            // footerLayout and getRoot return the same view, and the cast fails if the root is
            // another type.
            LinearLayout footerLayout = (LinearLayout) rootView;

            id = ResourceIds.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new ButtonRowBinding2((LinearLayout) rootView, actionButton, titleView,
                    footerLayout, footerText);
        }
        // This is reached only by a break, and id still holds the last id tried, e.g.
        // row_title_view when the title is absent, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
