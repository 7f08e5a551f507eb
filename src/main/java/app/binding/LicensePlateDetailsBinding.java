/*
 * Holds typed references to the views of the license-plate details layout, whose root must be a
 * NestedScrollView. inflate creates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind finds nine children by resource ID in a fixed order and throws, naming the
 * ID, at the first one that is absent. The details section is held as a nested TotalsBinding built
 * from the view found for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.tuui.widget.LicensePlateViewV2;

/**
 * View binding that holds references to the individual views defined in the XML layout.
 */
public final class LicensePlateDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot(); set by casting the view passed to bind.
     */
    private final NestedScrollView rootView;

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final LinearLayout buttonContainer;
    /**
     * A nested binding rather than a view, built by TotalsBinding.bind from the view found under
     * license_plate_details_section.
     */
    public final TotalsBinding detailsSection;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final LicensePlateViewV2 licensePlateView;

    private LicensePlateDetailsBinding(
            NestedScrollView rootView,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            LinearLayout buttonContainer,
            TotalsBinding detailsSection,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel,
            TextView fourthLabel,
            LicensePlateViewV2 licensePlateView) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonContainer = buttonContainer;
        this.detailsSection = detailsSection;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.licensePlateView = licensePlateView;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * id is assigned before each search, so the break for a null result leaves id naming that
     * view. For example, if both buttons are present but license_plate_button_container is not,
     * the exception names the container and the details section is never bound. The
     * NestedScrollView cast comes last, only after all nine lookups succeed, so a root of another
     * type then fails with ClassCastException.
     */
    public static LicensePlateDetailsBinding bind(View view) {
        int id;

        // Locate and bind each view by ID
        missingId: {
            id = ResourceIds.license_plate_primary_button;
            MaterialButton primaryButton = ViewBindings.findChildViewById(view, id);
            if (primaryButton == null) break missingId;

            id = ResourceIds.license_plate_secondary_button;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(view, id);
            if (secondaryButton == null) break missingId;

            id = ResourceIds.license_plate_button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(view, id);
            if (buttonContainer == null) break missingId;

            id = ResourceIds.license_plate_details_section;
            View inclDetailsView = ViewBindings.findChildViewById(view, id);
            if (inclDetailsView == null) break missingId;
            // Runs right after its own null check and before the four label lookups. Anything
            // TotalsBinding.bind throws therefore leaves bind before those labels are checked.
            TotalsBinding detailsSection = TotalsBinding.bind(inclDetailsView);

            id = ResourceIds.license_plate_first_label;
            TextView firstLabel = ViewBindings.findChildViewById(view, id);
            if (firstLabel == null) break missingId;

            id = ResourceIds.license_plate_second_label;
            TextView secondLabel = ViewBindings.findChildViewById(view, id);
            if (secondLabel == null) break missingId;

            id = ResourceIds.license_plate_third_label;
            TextView thirdLabel = ViewBindings.findChildViewById(view, id);
            if (thirdLabel == null) break missingId;

            id = ResourceIds.license_plate_fourth_label;
            TextView fourthLabel = ViewBindings.findChildViewById(view, id);
            if (fourthLabel == null) break missingId;

            id = ResourceIds.license_plate_view;
            LicensePlateViewV2 licensePlateView = ViewBindings.findChildViewById(view, id);
            if (licensePlateView == null) break missingId;

            // Cast the root view and return the binding
            return new LicensePlateDetailsBinding(
                    (NestedScrollView) view,
                    primaryButton,
                    secondaryButton,
                    buttonContainer,
                    detailsSection,
                    firstLabel,
                    secondLabel,
                    thirdLabel,
                    fourthLabel,
                    licensePlateView);
        }
        // Reached only when a required view is missing
        String resourceName = view.getResources().getResourceName(id);
        // Thrown as NullPointerException with the missing ID's resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LicensePlateDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than parent. parent,
        // when given, still supplies the root's layout params.
        View root = inflater.inflate(ResourceIdsGroupOne.license_plate_details, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    public static LicensePlateDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
