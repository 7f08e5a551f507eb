/*
 * Binds a layout whose ConstraintLayout root holds a button, a LinearLayout container and a text
 * view. inflate creates the view from the action layout and passes it to bind. bind looks up the
 * three children in order and throws an exception naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionBinding2 implements ViewBinding {
    private final ConstraintLayout root;

    public final MaterialButton button;

    public final LinearLayout container;

    public final TextView textView;

    private ActionBinding2(final ConstraintLayout root, final MaterialButton button,
            final LinearLayout container, final TextView textView) {
        this.root = root;
        this.button = button;
        this.container = container;
        this.textView = textView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActionBinding2 bind(final View view) {
        // Keeps the ID being looked up so the error after the nested checks names the absent view;
        // for example, it is actionContainer when only the button was found.
        int id;
        id = ResourceIds.actionButton;
        final MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds.actionContainer;
            final LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (container != null) {
                id = ResourceIds.actionText;
                final TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new ActionBinding2((ConstraintLayout) view, button, container, textView);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActionBinding2 inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without adding the view; adding, if wanted, happens on the next lines. With
        // attachToParent true, parent must be non-null.
        final View view = inflater.inflate(ResourceIdsGroupOne.action, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
