/*
 * Turns the selected tag-order choice into the text shown on the confirmation screen. Each of the
 * four known choices maps to a string resource. Only the tag option is formatted, with the vehicle
 * class label inserted. Any other subtype raises NoWhenBranchMatchedException.
 */
package app.vehicles.confirmation;

import resources.ResourceProvider;
import com.calviren.citylink.StringResources;
import com.calviren.citylink.features.vehicles.presentation.vehicle.model.TagOrderInformation;
import com.calviren.lib.core.domain.model.VehicleClass;
import viewutil.VehicleClassHelper;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the human-readable tag-order description shown on the vehicle confirmation screen.
 */
public final class TagOrderFormatter {

    private final ResourceProvider resourceService;

    public TagOrderFormatter(ResourceProvider resourceService) {
        Intrinsics.checkNotNullParameter(resourceService, "resourceService");
        this.resourceService = resourceService;
    }

    public final CharSequence describeTagOrder(TagOrderInformation tagOrderInformation) {
        Intrinsics.checkNotNullParameter(tagOrderInformation, "tagOrderInformation");

        CharSequence result;

        if (tagOrderInformation instanceof TagOrderInformation.TravelWithTag) {
            VehicleClass vehicleClass = ((TagOrderInformation.TravelWithTag) tagOrderInformation).getVehicleClass();

            // Without a vehicle class there is no label to insert, so the tag option yields an
            // empty string rather than the format resource.
            if (vehicleClass != null) {
                // The helper maps the class to a label resource id; that id is resolved to text
                // and becomes the single format argument.
                int labelResId = VehicleClassHelper.getVehicleClassLabel$default(vehicleClass, null, 1, null);
                CharSequence vehicleLabel = this.resourceService.getString(labelResId);

                CharSequence formatted = this.resourceService.getFormattedText(
                        StringResources.travelWithTagFormat,
                        vehicleLabel
                );
                // A null from getFormattedText also becomes an empty string, so this branch never
                // returns null.
                result = formatted != null ? formatted : "";
            } else {
                result = "";
            }

        } else if (tagOrderInformation instanceof TagOrderInformation.TravelTagless) {
            result = this.resourceService.getString(StringResources.travelTagless);

        } else if (tagOrderInformation instanceof TagOrderInformation.TravelWithMotorcycle) {
            result = this.resourceService.getString(StringResources.travelWithMotorcycle);

        } else if (tagOrderInformation instanceof TagOrderInformation.TravelWithTagHolder) {
            result = this.resourceService.getString(StringResources.travelWithTagHolder);

        } else {
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }
}
