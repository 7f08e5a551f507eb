/*
 * Turns an edit-vehicle click into the navigation event for the edit screen. Through
 * withLatestFrom the presenter pairs the clicked index with the current vehicle list. The entry at
 * that index supplies the agreement being edited, and product details come from the
 * ProductSelection. The registrations of the other vehicles become the ones already in use.
 */
package ui.tagdelivery;

import io.reactivex.functions.BiFunction;

import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;
import com.calviren.lib.core.domain.model.Vehicle;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class EditVehicleCombiner<T1, T2, R> implements BiFunction {
    final ProductSelection productSelection;

    public EditVehicleCombiner(ProductSelection productSelection) {
        this.productSelection = productSelection;
    }


    /**
     * A null index fails the Intrinsics check. An index outside 0 to size-1 makes List.get throw
     * IndexOutOfBoundsException before any event is built.
     */
    @Override
    public final Object apply(Object obj, Object list) {
        Integer index = (Integer) obj;
        Intrinsics.checkNotNullExpressionValue(index, "index");
        VehicleAgreement vehicleAgreement = ((VehicleAndTagInformation.VehicleListEntry) ((List) list).get(index.intValue())).getVehicleAgreement();
        Tenant tenant = productSelection.getProduct().getProductType().getTenant();
        boolean isTaxi = productSelection.getProduct().getProductType().isTaxi();
        ProductType productType = productSelection.getProduct().getProductType();
        // z is passed as isAccessAccount, and is true only when the product type is the CL_ACCES
        // constant under ==.
        boolean z = productSelection.getProduct().getProductType() == ProductType.LegacyProductType.CL_ACCES;
        Intrinsics.checkNotNullExpressionValue((List) list, "data");
        Iterable modifiedCollection = (List) list;
        Collection modifiedCollection1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(modifiedCollection, 10));
        for (Object t : modifiedCollection) {
            VehicleAndTagInformation.VehicleListEntry it = (VehicleAndTagInformation.VehicleListEntry) t;
            modifiedCollection1.add(it.getVehicleAgreement().getVehicle());
        }

        // Every vehicle except the one being edited
        List otherVehicles = new ArrayList();
        // Matching is by registration, not position, so any other entry with the same registration
        // as the edited one is dropped too. Example: registrations [A, B, C] with index 1 give [A,
        // C], while [A, B, B] with index 1 give [A].
        for (Object element : modifiedCollection1) {
            Vehicle vehicle = (Vehicle) element;
            if (!Intrinsics.areEqual(vehicle.getRegistration(), vehicleAgreement.getVehicle().getRegistration())) {
                otherVehicles.add(element);
            }
        }
        // Only the registrations of the remaining vehicles are kept, in list order.
        Collection modifiedCollection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherVehicles, 10));
        for (Object t : otherVehicles) {
            Vehicle it = (Vehicle) t;
            modifiedCollection2.add(it.getRegistration());
        }

        return new VehicleSignupPresenter.NavigationEvent.EditVehicleEvent(tenant, isTaxi, productType, z, (List) modifiedCollection2, index.intValue(), vehicleAgreement);
    }
}
