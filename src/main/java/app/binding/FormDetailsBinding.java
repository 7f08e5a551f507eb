/*
 * Binds a LinearLayout form holding four text inputs, five text input layouts and one
 * AutoCompleteTextView dropdown. bind resolves all ten views in one fixed order. It builds the
 * binding only after every lookup succeeds; the first missing view produces a NullPointerException
 * naming its resource, so every field of a returned binding is non-null.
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

public final class FormDetailsBinding implements ViewBinding {
    private final @NonNull LinearLayout root;

    /**
     * The single dropdown, cast to AutoCompleteTextView; a view of another class under the
     * dropdown ID fails the cast during bind.
     */
    public final @NonNull AutoCompleteTextView dropdown;

    public final @NonNull TextInputEditText firstInput;

    public final @NonNull TextInputLayout firstLayout;

    /**
     * Filled from input_layout_five, and fourthLayout from input_layout_four, so field ordinals
     * match resource numbers only for the first four layouts.
     */
    public final @NonNull TextInputLayout fifthLayout;

    public final @NonNull TextInputEditText fourthInput;

    public final @NonNull TextInputLayout fourthLayout;

    public final @NonNull TextInputEditText secondInput;

    public final @NonNull TextInputLayout secondLayout;

    /**
     * Filled from edit_text_three; here all four edit texts are plain TextInputEditText views.
     */
    public final @NonNull TextInputEditText thirdInput;

    public final @NonNull TextInputLayout thirdLayout;

    private FormDetailsBinding(@NonNull LinearLayout root, @NonNull AutoCompleteTextView dropdown,
            @NonNull TextInputEditText firstInput, @NonNull TextInputLayout firstLayout,
            @NonNull TextInputLayout fifthLayout, @NonNull TextInputEditText fourthInput,
            @NonNull TextInputLayout fourthLayout, @NonNull TextInputEditText secondInput,
            @NonNull TextInputLayout secondLayout, @NonNull TextInputEditText thirdInput,
            @NonNull TextInputLayout thirdLayout) {
        this.root = root;
        this.dropdown = dropdown;
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.fifthLayout = fifthLayout;
        this.fourthInput = fourthInput;
        this.fourthLayout = fourthLayout;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.thirdInput = thirdInput;
        this.thirdLayout = thirdLayout;
    }

    public @NonNull LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FormDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order: two layouts, four edit texts, the third layout, the
            // dropdown, then the fourth and fifth layouts. Each null exits the block with id set
            // to the failing resource.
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
            TextInputEditText thirdInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = ResourceIds.edit_text_four;
            TextInputEditText fourthInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (fourthInput == null) {
                break missingId;
            }

            id = ResourceIds.input_layout_three;
            TextInputLayout thirdLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = ResourceIds.dropdown;
            AutoCompleteTextView dropdown = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (dropdown == null) {
                break missingId;
            }

            // input_layout_four and input_layout_five feed fourthLayout and fifthLayout
            // respectively.
            id = ResourceIds.input_layout_four;
            TextInputLayout fourthLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = ResourceIds.input_layout_five;
            TextInputLayout fifthLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) {
                break missingId;
            }

            // Arguments are positional and follow the constructor's order (dropdown first, then
            // inputs and layouts interleaved), not the lookup order above; the two must stay
            // aligned when views are added or removed.
            return new FormDetailsBinding((LinearLayout) rootView, dropdown, firstInput, firstLayout,
                    fifthLayout, fourthInput, fourthLayout, secondInput, secondLayout, thirdInput,
                    thirdLayout);
        }
        // Reached only through a break; id names the first view that was null, and getResourceName
        // converts it to a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
