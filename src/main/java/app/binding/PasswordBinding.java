/*
 * Binds a LinearLayout settings form holding a submit button, a password input with its layout, a
 * message text and a custom PasswordFormView. bind resolves the five views in a fixed order and
 * builds the binding only after all are found. The first missing one makes it throw a
 * NullPointerException carrying that resource's name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.presentation.settings.PasswordFormView;

public final class PasswordBinding implements ViewBinding {
    private final @NonNull LinearLayout root;

    public final @NonNull TextView messageText;

    public final @NonNull TextInputEditText passwordInput;

    /**
     * Resolved by casting to PasswordFormView, so the layout must place that custom view class
     * under the password_form ID or bind fails with a ClassCastException.
     */
    public final @NonNull PasswordFormView passwordForm;

    public final @NonNull TextInputLayout passwordLayout;

    public final @NonNull MaterialButton submitButton;

    /**
     * Parameter order (button, input, layout, message, form) matches the lookup order in bind, not
     * the field declaration order above.
     */
    private PasswordBinding(@NonNull LinearLayout root, @NonNull MaterialButton submitButton,
            @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout,
            @NonNull TextView messageText, @NonNull PasswordFormView passwordForm) {
        this.root = root;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.messageText = messageText;
        this.passwordForm = passwordForm;
    }

    @NonNull
    public static PasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The submit button is looked up first; if it is absent, none of the other four
            // lookups run and the error names submit_button.
            id = ResourceIds.submit_button;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ResourceIds.password_input;
            TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = ResourceIds.password_layout;
            TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = ResourceIds.message_text;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The custom form view is the last required child; a layout lacking it fails only
            // after the four earlier lookups have succeeded.
            id = ResourceIds.password_form;
            PasswordFormView passwordForm = (PasswordFormView) ViewBindings.findChildViewById(rootView, id);
            if (passwordForm == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout here, so a root of another type fails with
            // ClassCastException even when all five children exist.
            return new PasswordBinding((LinearLayout) rootView, submitButton, passwordInput,
                    passwordLayout, messageText, passwordForm);
        }
        // id still holds the resource whose lookup returned null, and getResourceName turns it
        // into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
