package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.calviren.citylink.ResourceIds;

import a5.a_2;
import a5.b_2;

public final class CheckableItemBinding2 implements a_2 {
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

    /**
     * Looks up the check box, icon and label in that order. The first null stops the search and
     * its id goes into the exception message.
     */
    @NonNull
    public static CheckableItemBinding2 bind(@NonNull View rootView) {
        // Any lookup that finds no view breaks out to the error below.
        int id;
        missingId: {
            id = ResourceIds.checkable_check_box;
            MaterialCheckBox checkBox = b_2.a(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ResourceIds.checkable_icon;
            ImageView icon = b_2.a(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.checkable_label;
            TextView label = b_2.a(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root is cast only once all three children are found, so a missing id is reported
            // before a wrong root type would raise ClassCastException.
            return new CheckableItemBinding2((ConstraintLayout) rootView, checkBox, icon, label);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
