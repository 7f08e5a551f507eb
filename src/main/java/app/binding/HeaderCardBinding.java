/*
 * Gives typed access to a header laid out in a LinearLayout: an action button, an icon, a toolbar
 * and three text views. inflate builds the tree from a layout resource and passes its root to
 * bind. bind looks up the six children by id in a fixed order and throws a NullPointerException
 * naming the first absent one. getRoot and getRootLayout both return the root that bind cast to
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton actionButton;

    public final ImageView iconView;

    public final Toolbar toolbar;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView detailView;

    private HeaderCardBinding(LinearLayout rootView,
            MaterialButton actionButton, ImageView iconView,
            Toolbar toolbar, TextView titleView,
            TextView subtitleView, TextView detailView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    /**
     * Returns the same view as getRoot, typed as LinearLayout.
     */
    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static HeaderCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the returned root is the inflated layout.
        // addView attaches it only when asked, and that needs a non-null parent.
        View root = inflater.inflate(ResourceIdsGroupOne.biometric_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderCardBinding bind(View rootView) {
        // Breaks out at the first missing view so its id can be reported.
        int id;
        // Each id is assigned before its lookup, so a break leaves id pointing at the view that
        // was not found.
        missingId: {
            id = ResourceIds.card_action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIds.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ResourceIds.detail_view;
            TextView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            // All six children were found; the root cast throws ClassCastException if the root is
            // not a LinearLayout.
            return new HeaderCardBinding((LinearLayout) rootView, actionButton, iconView,
                    toolbar, titleView, subtitleView, detailView);
        }
        // For example, with both subtitle_view and detail_view absent, the lookups stop at
        // subtitle_view and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
