/*
 * ViewPager2 adapter for the vehicle creation flow that creates one fragment per constant of the
 * Page enum, using the constant's position in values() as the page index. Constructor flags and
 * the product type and tenant are stored once and only steer which fragment variant or arguments
 * certain pages get. FragmentStateAdapter calls createFragment lazily as pages are needed, so the
 * flags must be final before the adapter is attached. Adding or reordering Page constants directly
 * changes the number and order of pages.
 */
package app.vehicles.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calviren.citylink.features.vehicles.presentation.CreateVehicleViewModelV2;
import com.calviren.citylink.features.vehicles.presentation.EnterVehicleDetailsFragment;
import com.calviren.citylink.features.vehicles.presentation.PTOTSelectTagTypeFragment;
import com.calviren.citylink.features.vehicles.presentation.RegistrationStateFragmentV2;
import com.calviren.citylink.features.vehicles.presentation.SelectVehicleTypeFragment;
import com.calviren.citylink.features.vehicles.presentation.VehicleBackDatingFragment;
import com.calviren.citylink.features.vehicles.presentation.VehicleConfirmationFragment;
import com.calviren.citylink.features.vehicles.presentation.VehicleDatesFragment;
import com.calviren.citylink.features.vehicles.presentation.VehicleEndDatingFragment;
import com.calviren.citylink.features.vehicles.presentation.VehicleTravelOptionsFragment;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleCreationPagerAdapter extends FragmentStateAdapter {

    /**
     * Passed to the details-entry page factory.
     */
    private final boolean showEnterDetails;
    /**
     * Chooses between the dedicated back-date and end-date fragments and one shared dates fragment
     * used for both date pages.
     */
    private final boolean showDateSteps;
    /**
     * Used only by the end-date page, together with productType.
     */
    private final boolean endDateOption;
    private final ProductType productType;
    /**
     * Used only by the travel options page, together with tenant.
     */
    private final boolean includeTravelOptions;
    private final Tenant tenant;

    public VehicleCreationPagerAdapter(
        FragmentActivity fragmentActivity,
        boolean showEnterDetails,
        boolean showDateSteps,
        boolean endDateOption,
        ProductType productType,
        boolean includeTravelOptions,
        Tenant tenant
    ) {
        super(fragmentActivity);
    Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    Intrinsics.checkNotNullParameter(productType, "productType");
    Intrinsics.checkNotNullParameter(tenant, "tenant");

        this.showEnterDetails = showEnterDetails;
        this.showDateSteps = showDateSteps;
        this.endDateOption = endDateOption;
        this.productType = productType;
        this.includeTravelOptions = includeTravelOptions;
        this.tenant = tenant;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position indexes the enum's declaration order, and it stays in range because
        // getItemCount returns the size of the same array.
        CreateVehicleViewModelV2.Page page = CreateVehicleViewModelV2.Page.values()[position];
        switch (page) {
            case SELECT_STATE:
                return new RegistrationStateFragmentV2();
            case ENTER_VEHICLE_DETAILS:
                return EnterVehicleDetailsFragment.Companion.newInstance(showEnterDetails);
            case VEHICLE_TYPE_CONFIRMATION:
                return new SelectVehicleTypeFragment();
            case VEHICLE_DETAILS_CONFIRMATION:
                return VehicleConfirmationFragment.Companion.createFragment();
            case ENTER_BACK_DATE:
                // With showDateSteps false, both date pages get a separate VehicleDatesFragment
                // instance.
                return showDateSteps
                    ? VehicleBackDatingFragment.Companion.create()
                    : VehicleDatesFragment.Companion.create();
            case ENTER_END_DATE:
                return showDateSteps
                    ? VehicleEndDatingFragment.Companion.newInstance(endDateOption, productType)
                    : VehicleDatesFragment.Companion.create();
            case TRAVEL_OPTIONS:
                return VehicleTravelOptionsFragment.Companion.newInstance(includeTravelOptions, tenant);
            case SELECT_TAG:
                return PTOTSelectTagTypeFragment.Companion.newInstance();
            // Reached only by a Page constant with no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public int getItemCount() {
        // The page count always equals the number of Page constants, regardless of the flags, so
        // no page is ever dropped from the flow.
        return CreateVehicleViewModelV2.Page.values().length;
    }
}
