/*
 * Binds three MaterialButtons inside a LinearLayout root and can also inflate that layout itself.
 * Both inflate overloads end in bind, so every path resolves the three buttons in the same order.
 * A missing button makes the call throw a NullPointerException naming the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ButtonsBinding implements ViewBinding {
    private final @NonNull LinearLayout root;

    public final @NonNull MaterialButton firstButton;

    public final @NonNull MaterialButton secondButton;

    public final @NonNull MaterialButton thirdButton;

    private ButtonsBinding(@NonNull LinearLayout root, @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public @NonNull LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonsBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups run in declaration order, and id is reassigned before each one, which
        // is what lets the code after the block report exactly which button was absent.
        missingId: {
            id = ResourceIds.button_one;
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ResourceIds.button_two;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ResourceIds.button_three;
            MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            return new ButtonsBinding((LinearLayout) rootView, firstButton, secondButton, thirdButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root is a detached view
        // that the caller must add to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach; when requested, attaching is done by hand
        // below. Passing parent still lets the inflater build layout params for the root from the
        // parent's type.
        View root = inflater.inflate(ResourceIdsGroupOne.three_buttons, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // a NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

}
