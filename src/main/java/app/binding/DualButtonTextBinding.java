/*
 * Binds a layout with a LinearLayout root holding two buttons, a title and a subtitle. inflate
 * builds the view from the dualButtonText layout, optionally adds it to the parent, then calls
 * bind. bind checks the four children in order and either returns the binding or throws an
 * exception naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DualButtonTextBinding implements ViewBinding {
    private final LinearLayout root;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final TextView titleText;

    public final TextView subtitleText;

    private DualButtonTextBinding(final LinearLayout root, final MaterialButton primaryButton,
            final MaterialButton secondaryButton, final TextView titleText,
            final TextView subtitleText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DualButtonTextBinding bind(final View view) {
        // Each assignment overwrites id before its lookup, so at the throw it names the failing
        // child: if only primaryButton is found, id holds dualSecondaryButton.
        int id;
        id = ResourceIds.dualPrimaryButton;
        final MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (primaryButton != null) {
            id = ResourceIds.dualSecondaryButton;
            final MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (secondaryButton != null) {
                id = ResourceIds.dualTitleText;
                final TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = ResourceIds.dualSubtitleText;
                    final TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        // The root is cast last, so a root that is not a LinearLayout but contains
                        // all four children fails with ClassCastException, not the missing-view
                        // error.
                        return new DualButtonTextBinding((LinearLayout) view, primaryButton,
                                secondaryButton, titleText, subtitleText);
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DualButtonTextBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        final View view = inflater.inflate(ResourceIdsGroupOne.dualButtonText, parent, false);
        // addView runs after inflation rather than through attachToRoot, because LayoutInflater
        // would then return the parent and bind needs the inflated layout's own root. A true flag
        // with a null parent throws on this call.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
