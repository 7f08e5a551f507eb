/*
 * Binds a FrameLayout holding a primary and a secondary text view. The root is exposed twice, as
 * getRoot() and as contentFrame, both referring to the same frame. The single inflate overload
 * always ends in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class TwoTextFrameBinding implements ViewBinding {
    private final FrameLayout root;

    public final FrameLayout contentFrame;

    public final TextView primaryText;

    public final TextView secondaryText;

    private TwoTextFrameBinding(FrameLayout root, FrameLayout contentFrame, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static TwoTextFrameBinding bind(View view) {
        // The cast happens before any lookup. A root that is not a FrameLayout therefore throws
        // ClassCastException even when both texts are missing.
        FrameLayout frameLayout = (FrameLayout) view;
        int id = ResourceIds.primaryText;
        TextView primaryText = (TextView) ViewBindings.findChildViewById(view, id);
        if (primaryText != null) {
            id = ResourceIds.secondaryText;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondaryText != null) {
                // The same frameLayout is passed as both root and contentFrame.
                return new TwoTextFrameBinding(frameLayout, frameLayout, primaryText, secondaryText);
            }
        }
        // A missing primary text reports primaryText, and the secondary text is not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The only inflate overload, so a parent argument is always passed. The root gets that
     * parent's layout params and is added only when attachToParent is true, which requires a
     * non-null viewGroup.
     */
    public static TwoTextFrameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdsGroupOne.twoTextFrame, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same object as contentFrame.
     */
    public FrameLayout getRoot() {
        return this.root;
    }
}
