/*
 * Binds a LinearLayout root holding a button and a VehicleAgreementView, and also exposes the root
 * itself as container. Only bind is offered, so callers supply a view that is already inflated.
 * bind checks the two children in order and returns a binding or throws an exception naming the
 * missing one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.lib.linktcore.presentation.widget.VehicleAgreementView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VehicleAgreementBinding2 implements ViewBinding {
    private final LinearLayout root;

    public final MaterialButton button;

    /**
     * Not looked up by ID: bind sets it to the root view, so container and getRoot return the same
     * LinearLayout.
     */
    public final LinearLayout container;

    public final VehicleAgreementView vehicleAgreement;

    private VehicleAgreementBinding2(final LinearLayout root, final MaterialButton button,
            final LinearLayout container, final VehicleAgreementView vehicleAgreement) {
        this.root = root;
        this.button = button;
        this.container = container;
        this.vehicleAgreement = vehicleAgreement;
    }

    /**
     * Both children are required. A null from ViewBindings.findChildViewById for either one ends in NullPointerException
     * naming that view's resource.
     */
    public static VehicleAgreementBinding2 bind(final View view) {
        int id;
        id = ResourceIds.vehicleAgreementButton;
        final MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            // The root is cast between the two lookups, so a root that is not a LinearLayout but
            // has the button throws ClassCastException here, even when vehicleAgreement is absent.
            final LinearLayout container = (LinearLayout) view;
            id = ResourceIds.vehicleAgreementView;
            final VehicleAgreementView vehicleAgreement = (VehicleAgreementView) ViewBindings.findChildViewById(view, id);
            if (vehicleAgreement != null) {
                return new VehicleAgreementBinding2((LinearLayout) view, button, container,
                        vehicleAgreement);
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the view bind received, typed as LinearLayout so callers need no cast.
        return root;
    }
}
