/*
 * Wraps an inflated row layout: bind finds five child views by ID under a given root and casts
 * each to its widget type. It stores them with the root in final fields, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the child views of a layout with a {@link ConstraintLayout} root, looked up by ID.
 */
public final class ActionRowBinding2 implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; callers read it only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton actionButton;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    private ActionRowBinding2(ConstraintLayout rootView, MaterialButton actionButton,
            ImageView iconView, TextView titleText, TextView subtitleText,
            TextView detailText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * Lookups run in the order below and stop at the first null, so only one ID is reported even
     * when several are absent. A child of another type, or a root that is not a ConstraintLayout,
     * throws ClassCastException instead.
     */
    public static ActionRowBinding2 bind(View rootView) {
        int id;

        // id is assigned before every lookup, so a break leaves it on the failing ID: if the
        // button and icon are found but the title is not, id still holds the title's ID.
        missingId: {
            id = ResourceIds.actionRowActionButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) break missingId;

            id = ResourceIds.actionRowIcon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) break missingId;

            id = ResourceIds.actionRowTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = ResourceIds.actionRowSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;

            id = ResourceIds.actionRowDetailText;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) break missingId;

            return new ActionRowBinding2((ConstraintLayout) rootView, actionButton, iconView, titleText, subtitleText,
                    detailText);
        }

        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
