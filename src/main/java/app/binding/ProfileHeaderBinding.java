/*
 * Gives typed access to a header's thirteen child views: two icons, seven text views, a Compose
 * host, a constraint barrier and two dividers. bind resolves each view by id and either returns a
 * complete binding or throws, naming the first absent id. inflate adds the header layout's views
 * to a caller-supplied parent and binds against that parent, so on that path the stored root is
 * the parent, not a view created for the header.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ProfileHeaderBinding implements ViewBinding {

    /**
     * Typed as a plain View because, when built through inflate, this is whatever parent ViewGroup
     * the caller gave; bind performs no cast on it.
     */
    private final View rootView;

    /**
     * A constraint helper used only for positioning, yet it is required like every other view, so
     * its absence fails bind.
     */
    public final Barrier barrier;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView detailText;
    public final TextView statusText;
    public final TextView footerText;
    /**
     * Host for Compose UI; bind only finds it and sets no content on it.
     */
    public final ComposeView composeView;
    public final View topDivider;
    public final View bottomDivider;

    private ProfileHeaderBinding(View rootView, Barrier barrier, ImageView leadingIcon,
            ImageView trailingIcon, TextView titleText, TextView subtitleText, TextView valueText,
            TextView labelText, TextView detailText, TextView statusText, TextView footerText,
            ComposeView composeView, View topDivider, View bottomDivider) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.composeView = composeView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Unlike the other bindings, rootView is stored without a cast, so any View type is accepted
     * as long as all thirteen ids are found beneath it. Lookup order decides which id the
     * exception names when several are missing: the barrier is checked first and the bottom
     * divider last.
     */
    public static ProfileHeaderBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.header_barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = ResourceIds.leading_icon;
            ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = ResourceIds.trailing_icon;
            ImageView trailingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            id = ResourceIds.header_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.header_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.header_value;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = ResourceIds.header_label;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ResourceIds.header_detail;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = ResourceIds.header_status;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ResourceIds.header_footer;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ResourceIds.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = ResourceIds.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = ResourceIds.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            return new ProfileHeaderBinding(rootView, barrier, leadingIcon, trailingIcon, titleText,
                    subtitleText, valueText, labelText, detailText, statusText, footerText,
                    composeView, topDivider, bottomDivider);
        }
        // id still holds the id of the failed lookup, so the message names the first view that was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The inflation below attaches the header's views to root, so a null parent is rejected up
     * front, with the message parent, before any inflation.
     */
    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
        Objects.requireNonNull(root, "parent");
        // The layout's views are added straight into the parent, which then serves as the root.
        inflater.inflate(ResourceIdsGroupOne.profile_header, root);
        // The returned binding's getRoot is this parent, so callers must not treat getRoot as the
        // header's own top view.
        return bind(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
