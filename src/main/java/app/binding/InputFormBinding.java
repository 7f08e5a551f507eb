/*
 * Wraps a linear form layout holding two buttons, a TextInputLayout and its TextInputEditText,
 * giving typed references to each. inflate creates the layout, optionally attaches it to a parent
 * and calls bind. bind finds the four views by id in order and returns a binding only when all
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputFormBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    private InputFormBinding(
            LinearLayout rootView,
            MaterialButton firstButton,
            MaterialButton secondButton,
            TextInputEditText input,
            TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.input = input;
        this.inputLayout = inputLayout;
    }

    public static InputFormBinding bind(View view) {
        // Lookups run first_button, second_button, input, input_layout; id always holds the id
        // being sought, so a failure reports that one.
        int id = ResourceIds.first_button;
        MaterialButton firstButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
        if (firstButton != null) {
            id = ResourceIds.second_button;
            MaterialButton secondButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
            if (secondButton != null) {
                id = ResourceIds.input;
                // input and inputLayout are found independently by id; nothing here checks that
                // the edit text sits inside that layout.
                TextInputEditText input = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                if (input != null) {
                    id = ResourceIds.input_layout;
                    TextInputLayout inputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, id);
                    if (inputLayout != null) {
                        // The LinearLayout cast comes last, after all four lookups succeed.
                        return new InputFormBinding((LinearLayout)view, firstButton, secondButton, input, inputLayout);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static InputFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added only when asked, so the same
        // bind path serves both attached and detached use.
        View view = inflater.inflate(ResourceIdsGroupOne.input_form, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
