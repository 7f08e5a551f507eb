/*
 * Collects ten required views from a LinearLayout form: text input layouts, plain text inputs, one
 * AccessibleEditText and an AutoCompleteTextView dropdown. bind searches for them in one fixed
 * order, then hands them to the private constructor in a different positional order. Any absent
 * view makes bind throw a NullPointerException carrying that view's resource name, so a
 * FormBinding that exists has every field set.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.presentation.ui.AccessibleEditText;

public final class FormBinding implements ViewBinding {
    private final @NonNull LinearLayout root;

    /**
     * Looked up under edit_text_three and cast to AccessibleEditText, so a different view class
     * with that ID in the layout would fail with a ClassCastException.
     */
    public final @NonNull AccessibleEditText accessibleInput;

    public final @NonNull AutoCompleteTextView dropdown;

    public final @NonNull TextInputEditText firstInput;

    public final @NonNull TextInputLayout firstLayout;

    /**
     * Filled from input_layout_six, while fourthLayout below comes from input_layout_five; the
     * ordinal in a field name does not match the number in its resource name.
     */
    public final @NonNull TextInputLayout fifthLayout;

    public final @NonNull TextInputLayout fourthLayout;

    public final @NonNull TextInputEditText secondInput;

    public final @NonNull TextInputLayout secondLayout;

    /**
     * Filled from edit_text_four, because edit_text_three is taken by accessibleInput.
     */
    public final @NonNull TextInputEditText thirdInput;

    public final @NonNull TextInputLayout thirdLayout;

    private FormBinding(@NonNull LinearLayout root, @NonNull AccessibleEditText accessibleInput,
            @NonNull AutoCompleteTextView dropdown, @NonNull TextInputEditText firstInput,
            @NonNull TextInputLayout firstLayout, @NonNull TextInputLayout fifthLayout,
            @NonNull TextInputLayout fourthLayout, @NonNull TextInputEditText secondInput,
            @NonNull TextInputLayout secondLayout, @NonNull TextInputEditText thirdInput,
            @NonNull TextInputLayout thirdLayout) {
        this.root = root;
        this.accessibleInput = accessibleInput;
        this.dropdown = dropdown;
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.fifthLayout = fifthLayout;
        this.fourthLayout = fourthLayout;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.thirdInput = thirdInput;
        this.thirdLayout = thirdLayout;
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        int id;
        // The ten lookups run top to bottom. The first null breaks out with id still pointing at
        // that view, and later views are never searched.
        missingId: {
            id = ResourceIds.input_layout_one;
            TextInputLayout firstLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = ResourceIds.input_layout_two;
            TextInputLayout secondLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = ResourceIds.edit_text_one;
            TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = ResourceIds.edit_text_two;
            TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = ResourceIds.edit_text_three;
            AccessibleEditText accessibleInput = (AccessibleEditText) ViewBindings.findChildViewById(rootView, id);
            if (accessibleInput == null) {
                break missingId;
            }

            id = ResourceIds.edit_text_four;
            TextInputEditText thirdInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = ResourceIds.input_layout_three;
            TextInputLayout thirdLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            // The dropdown is looked up by its own ID and cast to AutoCompleteTextView, the only
            // non-text-input view in this form.
            id = ResourceIds.dropdown;
            AutoCompleteTextView dropdown = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (dropdown == null) {
                break missingId;
            }

            id = ResourceIds.input_layout_five;
            TextInputLayout fourthLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = ResourceIds.input_layout_six;
            TextInputLayout fifthLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) {
                break missingId;
            }

            // Constructor order (accessible input, dropdown, first input, first layout, fifth
            // layout, ...) differs from lookup order. Arguments are matched by position only, so
            // reordering either list must keep them aligned with the constructor signature.
            return new FormBinding((LinearLayout) rootView, accessibleInput, dropdown, firstInput,
                    firstLayout, fifthLayout, fourthLayout, secondInput, secondLayout, thirdInput,
                    thirdLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // text names the layout entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
