/*
 * Wraps an already-inflated layout whose root is a LinearLayout and finds two required children, a
 * MaterialButton and a TextView, exposing them as final fields. bind does every lookup and returns
 * a binding only when both views exist; otherwise it throws a NullPointerException that names the
 * missing resource.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;

public final class ActionBinding implements ViewBinding {
    private final @NonNull LinearLayout root;

    public final @NonNull MaterialButton button;

    public final @NonNull TextView text;

    private ActionBinding(@NonNull LinearLayout root, @NonNull MaterialButton button,
            @NonNull TextView text) {
        this.root = root;
        this.button = button;
        this.text = text;
    }

    @NonNull
    public static ActionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the shared error path. id is
        // overwritten before each lookup, so it still holds the ID that came back null, and the
        // message names that view.
        missingId: {
            id = ResourceIds.action_button;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.action_text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ActionBinding((LinearLayout) rootView, button, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
