/*
 * Binds an already inflated form with a CardView root: two text inputs with their wrapping
 * layouts, an options row and a switch. bind looks up six required children in order and throws on
 * the first absent one, naming its id. There is no inflate method, so callers supply the root. The
 * root appears both as getRoot() and as footerCard.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.R;

public final class EditFormBinding implements ViewBinding {
    private final CardView root;

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextInputLayout firstInputLayout;

    public final TextInputLayout secondInputLayout;

    public final LinearLayout optionsLayout;

    public final SwitchCompat enableSwitch;

    /**
     * The same object as root.
     */
    public final CardView footerCard;

    private EditFormBinding(CardView root, TextInputEditText firstInput,
            TextInputEditText secondInput, TextInputLayout firstInputLayout,
            TextInputLayout secondInputLayout, LinearLayout optionsLayout,
            SwitchCompat enableSwitch, CardView footerCard) {
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.optionsLayout = optionsLayout;
        this.enableSwitch = enableSwitch;
        this.footerCard = footerCard;
    }

    /**
     * rootView must be a CardView; otherwise the footerCard cast throws ClassCastException after
     * all lookups pass.
     */
    public static EditFormBinding bind(View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // A failed lookup breaks out with id naming it. Inputs are searched before their layouts,
        // so with both secondInput and firstInputLayout absent, id ends as R.id.secondInput.
        missingId: {
            id = R.id.firstInput;
            TextInputEditText firstInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = R.id.secondInput;
            TextInputEditText secondInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.firstInputLayout;
            TextInputLayout firstInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstInputLayout == null) {
                break missingId;
            }

            id = R.id.secondInputLayout;
            TextInputLayout secondInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondInputLayout == null) {
                break missingId;
            }

            id = R.id.optionsLayout;
            LinearLayout optionsLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = R.id.enableSwitch;
            SwitchCompat enableSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (enableSwitch == null) {
                break missingId;
            }

            // The root is taken by cast because findChildViewById never examines rootView itself.
            CardView footerCard = (CardView) rootView;

            return new EditFormBinding((CardView) rootView, firstInput, secondInput,
                    firstInputLayout, secondInputLayout, optionsLayout, enableSwitch, footerCard);
        }
        // Names the missing view in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
