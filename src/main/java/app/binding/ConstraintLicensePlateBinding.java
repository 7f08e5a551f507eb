/*
 * Gives typed access to a ConstraintLayout section made of two material buttons, two texts and a
 * LicensePlateViewV2. A caller can inflate the layout through either inflate overload, which
 * always ends in bind, or hand an existing view to bind directly. Both paths run the same five
 * required lookups, so a binding that is returned has every public field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.lib.tuui.widget.LicensePlateViewV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ConstraintLicensePlateBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView firstText;

    public final LicensePlateViewV2 licensePlateView;

    public final MaterialButton primaryButton;

    public final TextView secondText;

    public final MaterialButton secondaryButton;

    private ConstraintLicensePlateBinding(ConstraintLayout root, MaterialButton primaryButton, MaterialButton secondaryButton, TextView firstText, TextView secondText, LicensePlateViewV2 licensePlateView) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.licensePlateView = licensePlateView;
    }

    /**
     * Finds the primary button, secondary button, first text, second text and plate view in that
     * fixed order, each nested inside the previous null check. The constructor receives them in
     * the same order, which differs from the order of the field declarations.
     */
    public static ConstraintLicensePlateBinding bind(View view) {
        int id = ResourceIds.platePrimaryButton;
        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (primaryButton != null) {
            id = ResourceIds.plateSecondaryButton;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (secondaryButton != null) {
                id = ResourceIds.plateFirstText;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
                if (firstText != null) {
                    id = ResourceIds.plateSecondText;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (secondText != null) {
                        id = ResourceIds.plateLicensePlate;
                        LicensePlateViewV2 licensePlateView = (LicensePlateViewV2) ViewBindings.findChildViewById(view, id);
                        if (licensePlateView != null) {
                            return new ConstraintLicensePlateBinding((ConstraintLayout) view, primaryButton, secondaryButton, firstText, secondText, licensePlateView);
                        }
                    }
                }
            }
        }
        // For example, if every view but the plate view is present, id equals
        // ResourceIds.plateLicensePlate and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent and no attach. The root therefore gets no layout params from a
     * container and is not attached anywhere until the caller adds it.
     */
    public static ConstraintLicensePlateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * viewGroup goes to the inflater with attachToRoot false, so the root receives layout params
     * generated by that parent without being added. It is then added by hand only when
     * attachToParent is true, and in that case viewGroup must be non-null or addView throws
     * NullPointerException.
     */
    public static ConstraintLicensePlateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdsGroupOne.constraintLicensePlate, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after the optional addView. If a required view is missing, the exception is
        // thrown while the inflated root stays attached to viewGroup.
        return bind(view);
    }
}
