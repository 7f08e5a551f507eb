/*
 * Binds a ConstraintLayout holding two RadioButtons and a TextView label. bind looks up both
 * radios and then the label; it returns a binding only when all three are found, otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.calviren.citylink.ResourceIds;

public final class RadioGroupBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so bind casts the root view to that class and other layout types
     * fail with ClassCastException.
     */
    private final @NonNull ConstraintLayout root;

    public final @NonNull TextView label;

    public final @NonNull RadioButton firstRadio;

    public final @NonNull RadioButton secondRadio;

    /**
     * Takes the radios before the label, matching lookup order, while the fields assign the label
     * first; all are positional, so callers must follow this parameter order.
     */
    private RadioGroupBinding(@NonNull ConstraintLayout root, @NonNull RadioButton firstRadio,
            @NonNull RadioButton secondRadio, @NonNull TextView label) {
        this.root = root;
        this.label = label;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RadioGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // radio_one is tried first; for example if only radio_label is missing, both radio
            // lookups succeed and the error names radio_label.
            id = ResourceIds.radio_one;
            RadioButton firstRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (firstRadio == null) {
                break missingId;
            }

            id = ResourceIds.radio_two;
            RadioButton secondRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (secondRadio == null) {
                break missingId;
            }

            id = ResourceIds.radio_label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The binding is created only after all three lookups return non-null views.
            return new RadioGroupBinding((ConstraintLayout) rootView, firstRadio, secondRadio, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
