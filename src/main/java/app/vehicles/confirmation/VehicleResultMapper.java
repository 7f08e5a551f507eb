/*
 * Flattens the four search-result variants into one VehicleDetails view state and picks either the
 * label or the missing-text resource for each field. toConfirmationModel copies the tenant and the
 * taxi and legacy flags from the common base type in every branch. It fills make, model, class and
 * colour only as far as the variant carries them and leaves the rest null. The resource pickers
 * map a null field to its missing string and any other value to its label.
 */
package app.vehicles.confirmation;

import com.calviren.citylink.StringResources;
import com.calviren.citylink.features.vehicles.presentation.VehicleConfirmationViewModel;
import com.calviren.citylink.features.vehicles.presentation.vehicle.model.VehicleSearchResult;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a VehicleSearchResult into a VehicleConfirmationViewModel.ViewState.VehicleDetails,
 * pulling fields from whichever sealed-class branch is present.
 *
 * Also resolves the appropriate string resource for make, model, and vehicle class
 * based on whether each field is known or unknown.
 */
public final class VehicleResultMapper {
    public final VehicleConfirmationViewModel.ViewState.VehicleDetails toConfirmationModel(VehicleSearchResult vehicleSearchResult) {
        VehicleConfirmationViewModel.ViewState.VehicleDetails confirmationModel;
        Intrinsics.checkNotNullParameter(vehicleSearchResult, "vehicleSearchResult");
        // Branches run from most to least complete match, and every branch passes VehicleDetails
        // its arguments in the order make, model, class, colour, tenant, taxi, legacy.
        if (vehicleSearchResult instanceof VehicleSearchResult.FullMatch) {
            VehicleSearchResult searchResult = vehicleSearchResult;
            String make = ((VehicleSearchResult.FullMatch) searchResult).getMake();
            String model = ((VehicleSearchResult.FullMatch) searchResult).getModel();
            VehicleClass vehicleClass = ((VehicleSearchResult.FullMatch) searchResult).getVehicleClass();
            String colour = ((VehicleSearchResult.FullMatch) searchResult).getColour();
            Tenant ratingsTenant = searchResult.getTenant();
            boolean isTaxi = searchResult.isTaxi();
            boolean legacy = searchResult.isLegacy();
            // The full match is the only branch that supplies a vehicle class.
            confirmationModel = new VehicleConfirmationViewModel.ViewState.VehicleDetails(
                    make,
                    model,
                    vehicleClass,
                    colour,
                    ratingsTenant,
                    isTaxi,
                    legacy);
        } else if (vehicleSearchResult instanceof VehicleSearchResult.PartialMatchMakeModel) {
            // Make, model and colour are kept; the vehicle class is null.
            VehicleSearchResult searchResult = vehicleSearchResult;
            String make = ((VehicleSearchResult.PartialMatchMakeModel) searchResult).getMake();
            String model = ((VehicleSearchResult.PartialMatchMakeModel) searchResult).getModel();
            VehicleClass vehicleClass = null;
            String colour = ((VehicleSearchResult.PartialMatchMakeModel) searchResult).getColour();
            Tenant ratingsTenant = searchResult.getTenant();
            boolean isTaxi = searchResult.isTaxi();
            boolean legacy = searchResult.isLegacy();
            confirmationModel = new VehicleConfirmationViewModel.ViewState.VehicleDetails(
                    make,
                    model,
                    vehicleClass,
                    colour,
                    ratingsTenant,
                    isTaxi,
                    legacy);
        } else if (vehicleSearchResult instanceof VehicleSearchResult.PartialMatchMake) {
            // Only make and colour are kept; model and class are passed as null.
            VehicleSearchResult searchResult = vehicleSearchResult;
            String make = ((VehicleSearchResult.PartialMatchMake) searchResult).getMake();
            String model = null;
            String colour = ((VehicleSearchResult.PartialMatchMake) searchResult).getColour();
            Tenant ratingsTenant = searchResult.getTenant();
            boolean isTaxi = searchResult.isTaxi();
            boolean legacy = searchResult.isLegacy();
            confirmationModel = new VehicleConfirmationViewModel.ViewState.VehicleDetails(
                    make,
                    model,
                    null,
                    colour,
                    ratingsTenant,
                    isTaxi,
                    legacy);
        } else {
            // A variant outside the four handled ones throws NoWhenBranchMatchedException instead
            // of producing a partial model.
            if (!(vehicleSearchResult instanceof VehicleSearchResult.ManualMatch)) {
                throw new NoWhenBranchMatchedException();
            }

            // A manual match supplies no vehicle fields here, so only the tenant and the two flags
            // reach the view state.
            VehicleSearchResult searchResult = vehicleSearchResult;
            String make = null;
            VehicleClass vehicleClass = null;
            String model = null;
            String colour = null;
            Tenant ratingsTenant = searchResult.getTenant();
            boolean isTaxi = searchResult.isTaxi();
            boolean legacy = searchResult.isLegacy();
            confirmationModel = new VehicleConfirmationViewModel.ViewState.VehicleDetails(
                    make,
                    model,
                    vehicleClass,
                    colour,
                    ratingsTenant,
                    isTaxi,
                    legacy);
        }

        return confirmationModel;
    }

    /**
     * The "missing" string needs both a null class and a valid make and model. A null class while
     * make or model is still missing gets the normal label, so (null, false) returns vehicleClassLabel.
     */
    public final int getVehicleClassResId(VehicleClass vehicleClass, boolean areMakeAndModelValid) {
        // For example, (null, true) gives vehicleClassMissing, while (CAR, true) and (CAR, false)
        // both give vehicleClassLabel.
        return (vehicleClass == null && areMakeAndModelValid) ? StringResources.vehicleClassMissing : StringResources.vehicleClassLabel;
    }

    public final int getMakeResId(String make) {
        // Only null counts as missing, so an empty string still selects makeLabel;
        // toConfirmationModel leaves make null for ManualMatch.
        return make == null ? StringResources.makeMissing : StringResources.makeLabel;
    }

    public final int getModelResId(String model) {
        // Same rule as for make: only null selects modelMissing; toConfirmationModel sets model to
        // null for PartialMatchMake and ManualMatch.
        return model == null ? StringResources.modelMissing : StringResources.modelLabel;
    }
}
