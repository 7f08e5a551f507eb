/*
 * Binds a list item made of a LinearLayout container and a TextView, where the binding root may be
 * any View. bind finds both children or throws a NullPointerException naming the missing ID.
 * inflate merges the item layout into a given parent and binds that parent, so the parent becomes
 * the binding root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ItemBinding implements ViewBinding {
    /**
     * Typed as plain View because bind accepts any root and, through inflate, receives the parent
     * ViewGroup.
     */
    private final @NonNull View root;

    public final @NonNull LinearLayout container;

    public final @NonNull TextView text;

    private ItemBinding(@NonNull View root, @NonNull LinearLayout container, @NonNull TextView text) {
        this.root = root;
        this.container = container;
        this.text = text;
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.item_container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.item_text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // rootView is stored uncast, so unlike the LinearLayout-rooted bindings no cast can
            // fail here.
            return new ItemBinding(rootView, container, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is annotated NonNull but still checked explicitly, because the item layout is
        // merged into it and every lookup goes through it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent and no attach flag the inflater attaches the item to parent, and
        // the lookups that follow search the whole parent rather than only the new views.
        inflater.inflate(ResourceIdsGroupOne.list_item, parent);
        // The return value of inflate is ignored and parent is bound instead, so getRoot later
        // returns the parent, not the item view.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
