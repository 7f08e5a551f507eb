/*
 * Binds an existing ConstraintLayout that holds an icon and a label. bind casts the root first,
 * finds the two children by id, and stores the root twice. The root is kept once as the private
 * root and once as the public content field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private IconLabelBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout content,
        @NonNull ImageView icon,
        @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of the wrong class fails with
        // ClassCastException even when both children exist.
        ConstraintLayout container = (ConstraintLayout) rootView;
        // Any lookup that finds no view breaks out to the error below.
        int id;
        missingId: {
            id = ResourceIds.icon_label_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.icon_label_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // content is the root itself, which is why it is never searched for; the lookups only
            // look beneath the root.
            return new IconLabelBinding(container, container, icon, label);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
