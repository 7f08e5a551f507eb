/*
 * Wraps a FrameLayout root that contains one LoadingOverlay widget. The inflate overloads build
 * the view from the loadingOverlay layout and hand it to bind. bind fails fast with
 * NullPointerException when the overlay child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingOverlayBinding2 implements ViewBinding {
    private final FrameLayout root;

    public final LoadingOverlay loadingOverlay;

    private LoadingOverlayBinding2(final FrameLayout root, final LoadingOverlay loadingOverlay) {
        this.root = root;
        this.loadingOverlay = loadingOverlay;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static LoadingOverlayBinding2 bind(final View view) {
        // With only one required child, a single check and an early throw replace the nested chain
        // the other bindings use.
        final int id = ResourceIds.loadingOverlay;
        final LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(view, id);
        if (loadingOverlay == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The FrameLayout cast runs after the child check, so a wrong root type fails with
        // ClassCastException.
        return new LoadingOverlayBinding2((FrameLayout) view, loadingOverlay);
    }

    public static LoadingOverlayBinding2 inflate(final LayoutInflater inflater) {
        // Passes no parent and no attaching, so the result is a detached view and no parent
        // supplies its layout params.
        return inflate(inflater, null, false);
    }

    public static LoadingOverlayBinding2 inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        final View view = inflater.inflate(ResourceIdsGroupOne.loadingOverlay, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
