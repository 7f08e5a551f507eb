/*
 * Holds typed references to an account form laid out under a ConstraintLayout: a submit button,
 * email and password inputs with their wrapping layouts, an options container with a switch, and
 * three text views. The static bind method looks each child up by resource ID and stops at the
 * first one that is absent. It then either builds the immutable binding or throws an exception
 * naming that ID. Callers read the views through public final fields and the root through getRoot,
 * and nothing changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountFormBinding implements ViewBinding {
    /**
     * The same view that bind received, cast to ConstraintLayout; every public field was found
     * under it by ViewBindings.findChildViewById.
     */
    private final ConstraintLayout root;

    public final MaterialButton submitButton;

    public final TextInputEditText emailInput;

    public final TextInputEditText passwordInput;

    public final TextInputLayout emailLayout;

    public final TextInputLayout passwordLayout;

    public final LinearLayout optionsContainer;

    public final SwitchCompat rememberSwitch;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument.
     */
    private AccountFormBinding(final ConstraintLayout root, final MaterialButton submitButton,
            final TextInputEditText emailInput, final TextInputEditText passwordInput,
            final TextInputLayout emailLayout, final TextInputLayout passwordLayout,
            final LinearLayout optionsContainer, final SwitchCompat rememberSwitch,
            final TextView titleText, final TextView subtitleText, final TextView footerText) {
        this.root = root;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.optionsContainer = optionsContainer;
        this.rememberSwitch = rememberSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Children are checked in declaration order: submit button, the two inputs, the two input
     * layouts, the options container, the switch, then the three texts. The first null from ViewBindings.findChildViewById
     * stops the chain, so if several views are missing only the earliest in this order is
     * reported. Reordering these checks changes which ID appears in the error.
     */
    public static AccountFormBinding bind(final View view) {
        // Holds the ID of the lookup in progress. When a lookup returns null, control falls out of
        // the nesting with id still set to that ID, and the error message then names it.
        int id;
        id = ResourceIds.accountSubmitButton;
        // A child that has this ID but a different class fails this cast with ClassCastException
        // instead of the missing-view error.
        final MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (submitButton != null) {
            id = ResourceIds.accountEmailInput;
            final TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (emailInput != null) {
                id = ResourceIds.accountPasswordInput;
                final TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                if (passwordInput != null) {
                    id = ResourceIds.accountEmailLayout;
                    final TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                    if (emailLayout != null) {
                        id = ResourceIds.accountPasswordLayout;
                        final TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                        if (passwordLayout != null) {
                            id = ResourceIds.accountOptionsContainer;
                            final LinearLayout optionsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (optionsContainer != null) {
                                id = ResourceIds.accountRememberSwitch;
                                final SwitchCompat rememberSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                                if (rememberSwitch != null) {
                                    id = ResourceIds.accountTitleText;
                                    final TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (titleText != null) {
                                        id = ResourceIds.accountSubtitleText;
                                        final TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (subtitleText != null) {
                                            id = ResourceIds.accountFooterText;
                                            final TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (footerText != null) {
                                                // The root is cast only after all ten children are
                                                // found, so a root that is not a ConstraintLayout
                                                // but has every child fails here with
                                                // ClassCastException.
                                                return new AccountFormBinding((ConstraintLayout) view, submitButton,
                                                        emailInput, passwordInput, emailLayout, passwordLayout,
                                                        optionsContainer, rememberSwitch, titleText, subtitleText,
                                                        footerText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if emailInput and footerText are
        // both missing, id is accountEmailInput here, and the message is the fixed prefix followed
        // by that resource's full name, taken from the view's Resources.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the view bind received; the return type narrows ViewBinding's View to
        // ConstraintLayout so callers need no cast.
        return root;
    }
}
