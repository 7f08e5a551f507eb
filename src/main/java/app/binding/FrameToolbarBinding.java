/*
 * Binds a FrameLayout holding a Toolbar, a material back button, a logo image and title and
 * subtitle texts. bind requires all five views, and both inflate overloads end in bind. A returned
 * binding therefore has every public field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class FrameToolbarBinding implements ViewBinding {
    private final FrameLayout root;

    public final MaterialButton backButton;

    public final ImageView logoImage;

    public final TextView subtitleText;

    public final Toolbar toolbar;

    public final TextView titleText;

    private FrameToolbarBinding(FrameLayout root, MaterialButton backButton, ImageView logoImage, TextView titleText, TextView subtitleText, Toolbar toolbar) {
        this.root = root;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    /**
     * Checks the back button, logo, title, subtitle and toolbar in that order, stopping at the
     * first missing view. The constructor takes the views in that same order.
     */
    public static FrameToolbarBinding bind(View view) {
        int id = ResourceIds.backButton;
        MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = ResourceIds.logoImage;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (logoImage != null) {
                // Title and subtitle have their own IDs, toolbarTitle and toolbarSubtitle, so they
                // are found separately from the toolbar itself.
                id = ResourceIds.toolbarTitle;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = ResourceIds.toolbarSubtitle;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        id = ResourceIds.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            return new FrameToolbarBinding((FrameLayout) view, backButton, logoImage, titleText, subtitleText, toolbar);
                        }
                    }
                }
            }
        }
        // id equals the ID of the failed lookup. For example, a layout with no subtitle reports
        // toolbarSubtitle, and the toolbar is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent and without attaching. The caller must add the returned root to a
     * container itself.
     */
    public static FrameToolbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * viewGroup gives the root its layout params, and addView attaches the root only when
     * attachToParent is true. A null viewGroup together with true throws NullPointerException from
     * addView.
     */
    public static FrameToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdsGroupOne.frameToolbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
