/*
 * Binds a layout whose root is a single MaterialCardView; no child views are looked up.
 * inflateAttached inflates the layout, and bind wraps the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;

public final class MaterialCardBinding implements ViewBinding {
    private final MaterialCardView rootCard;

    private MaterialCardBinding(MaterialCardView rootCard) {
        this.rootCard = rootCard;
    }

    public MaterialCardView getRoot() {
        return rootCard;
    }

    public static MaterialCardBinding inflateAttached(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(ResourceIdsGroupOne.materialCardLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MaterialCardBinding bind(View view) {
        // A null root fails at once with the message rootView. A non-null root that is not a
        // MaterialCardView throws ClassCastException on the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new MaterialCardBinding((MaterialCardView) view);
    }
}
