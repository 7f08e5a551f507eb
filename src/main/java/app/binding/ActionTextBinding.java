/*
 * Holds typed references to one button and two text views inside a LinearLayout root. bind looks
 * them up in a fixed order (button, first text, second text). It either returns a complete binding
 * or throws, so no partially filled instance is ever built and every public field is non-null.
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

public final class ActionTextBinding implements ViewBinding {
    private final @NonNull LinearLayout root;

    public final @NonNull MaterialButton button;

    public final @NonNull TextView firstText;

    public final @NonNull TextView secondText;

    private ActionTextBinding(@NonNull LinearLayout root, @NonNull MaterialButton button,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.root = root;
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public @NonNull LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActionTextBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. For example, if the button exists but link_text_one does
        // not, id still holds link_text_one when control reaches the error path, and the third
        // lookup never runs.
        missingId: {
            id = ResourceIds.link_button;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.link_text_one;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ResourceIds.link_text_two;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // rootView itself is cast to LinearLayout, so a root of any other type fails here with
            // a ClassCastException rather than the missing-view message.
            return new ActionTextBinding((LinearLayout) rootView, button, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
