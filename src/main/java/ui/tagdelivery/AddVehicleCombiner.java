/*
 * Turns an add-vehicle click into the navigation event for the add-vehicle screen. The presenter
 * calls apply through withLatestFrom, which pairs each click with the current vehicle list.
 * Product details come from the ProductSelection fixed at construction, and the list supplies the
 * registrations already in use.
 */
package ui.tagdelivery;

import io.reactivex.functions.BiFunction;

import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AddVehicleCombiner<T1, T2, R> implements BiFunction {
    final ProductSelection productSelection;

    public AddVehicleCombiner(ProductSelection productSelection) {
        this.productSelection = productSelection;
    }


    /**
     * The first argument is never read. Every list element must be a VehicleListEntry, or the cast
     * in the loop throws; an empty list gives an event with no registrations in use.
     */
    @Override
    public final Object apply(Object unit, Object list) {
        Tenant tenant = productSelection.getProduct().getProductType().getTenant();
        boolean isTaxi = productSelection.getProduct().getProductType().isTaxi();
        ProductType productType = productSelection.getProduct().getProductType();
        // z becomes isAccessAccount on the event, and is true only when the product type is the
        // CL_ACCES constant under ==.
        boolean z = productSelection.getProduct().getProductType() == ProductType.LegacyProductType.CL_ACCES;
        Iterable modifiedCollection = (List) list;
        // collectionSizeOrDefault sizes the new list from the input, so registrations keep list
        // order and duplicates are kept.
        Collection modifiedCollection1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(modifiedCollection, 10));
        for (Object t : modifiedCollection) {
            VehicleAndTagInformation.VehicleListEntry it = (VehicleAndTagInformation.VehicleListEntry) t;
            modifiedCollection1.add(it.getVehicleAgreement().getVehicle().getRegistration());
        }
        return new VehicleSignupPresenter.NavigationEvent.AddVehicleEvent(tenant, isTaxi, productType, z, (List) modifiedCollection1);
    }
}
