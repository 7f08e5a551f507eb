/*
 * Binds a layout whose views are merged straight into a caller's parent, giving typed access to
 * one MaterialButton and one TextView found under that parent. inflate adds the layout's views to
 * the parent and then hands the parent to bind. bind looks both views up by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonTextBinding2 implements ViewBinding {
    private final View rootView;

    public final MaterialButton button;

    public final TextView label;

    private ButtonTextBinding2(View rootView, MaterialButton button, TextView label) {
        this.rootView = rootView;
        this.button = button;
        this.label = label;
    }

    public static ButtonTextBinding2 bind(View view) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the missing
        // view's id for the error message.
        int id = ResourceIds.inline_button;
        MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds.inline_label;
            TextView label = (TextView)ViewBindings.findChildViewById(view, id);
            if (label != null) {
                return new ButtonTextBinding2(view, button, label);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The layout is merged into the parent, so the parent is bound as the root.
    public static ButtonTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(ResourceIdsGroupOne.button_text, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        // This is the parent given to bind, not a view of its own, so it may contain views besides
        // these two.
        return rootView;
    }
}
