/*
 * Gives typed access to a form laid out in a LinearLayout: two buttons, a text input with its
 * layout, a frame and a message view. bind resolves the child ids in order and returns a binding
 * only if all of them are present. Otherwise it throws a NullPointerException whose message
 * carries the resource name of the first absent view. contentLayout is not looked up; it is the
 * root itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CredentialsFormBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton submitButton;

    public final MaterialButton cancelButton;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    public final FrameLayout frameLayout;

    public final LinearLayout contentLayout;

    public final TextView messageView;

    private CredentialsFormBinding(LinearLayout rootView,
            MaterialButton submitButton,
            MaterialButton cancelButton, TextInputEditText inputField,
            TextInputLayout inputLayout,
            FrameLayout frameLayout, LinearLayout contentLayout,
            TextView messageView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.messageView = messageView;
    }

    public static CredentialsFormBinding bind(View rootView) {
        // Breaks out at the first missing view so its id can be reported.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id is
        // still set to the view that was not found.
        missingId: {
            id = ResourceIds.submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ResourceIds.cancel_button;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ResourceIds.input_field;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = ResourceIds.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = ResourceIds.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // This is a cast of the root, so contentLayout and getRoot return the same
            // LinearLayout. A root of another type throws ClassCastException here, before
            // message_view is checked.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = ResourceIds.message_view;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            // All six looked-up views are non-null at this point, and the root has already passed
            // the LinearLayout cast.
            return new CredentialsFormBinding((LinearLayout) rootView, submitButton, cancelButton,
                    inputField, inputLayout, frameLayout, contentLayout, messageView);
        }
        // For example, when cancel_button is absent, submitButton was found, id is cancel_button,
        // and that resource name is what the exception reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
