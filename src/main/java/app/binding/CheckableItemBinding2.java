/*
 * Holds typed references to a check box, an icon and a label found under a ConstraintLayout root.
 * The root view must already exist, because there is no inflate method here. bind looks up each
 * child by id in a fixed order and builds the instance only after all three are found. The root is
 * cast only at that last step.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckableItemBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private CheckableItemBinding2(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialCheckBox checkBox,
        @NonNull ImageView icon,
        @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckableItemBinding2 bind(@NonNull View rootView) {
        // Any lookup that finds no view breaks out to the error below.
        int id;
        // The labelled block lets each failed lookup jump straight past the constructor call while
        // id still holds the id being searched. The error therefore names the first missing view.
        // For example, if the check box is found but the icon is not, the loop stops at the icon,
        // and the message ends with the icon's resource name.
        missingId: {
            id = ResourceIds.checkable_check_box;
            MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ResourceIds.checkable_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.checkable_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new CheckableItemBinding2((ConstraintLayout) rootView, checkBox, icon, label);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
