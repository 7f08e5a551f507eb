package ui.tagdelivery;

import at.b_2;

import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;
import com.calviren.lib.core.domain.model.Vehicle;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lu.t_2;

import zt.s_2;

/**
 * Builds EditVehicleEvent for the clicked index. The index must lie within the list, or List.get
 * throws IndexOutOfBoundsException.
 */
public final class EditVehicleCombiner<T1, T2, R> implements b_2 {
    final ProductSelection productSelection;

    public EditVehicleCombiner(ProductSelection productSelection) {
        this.productSelection = productSelection;
    }


    @Override
    public final Object apply(Object obj, Object list) {
        Integer index = (Integer) obj;
        t_2.f(index, "index");
        VehicleAgreement vehicleAgreement = ((VehicleAndTagInformation.VehicleListEntry) ((List) list).get(index.intValue())).getVehicleAgreement();
        Tenant tenant = productSelection.getProduct().getProductType().getTenant();
        boolean isTaxi = productSelection.getProduct().getProductType().isTaxi();
        ProductType productType = productSelection.getProduct().getProductType();
        boolean z = productSelection.getProduct().getProductType() == ProductType.LegacyProductType.CL_ACCES;
        t_2.f((List) list, "data");
        Iterable modifiedCollection = (List) list;
        Collection modifiedCollection1 = new ArrayList(s_2.u(modifiedCollection, 10));
        for (Object t : modifiedCollection) {
            VehicleAndTagInformation.VehicleListEntry it = (VehicleAndTagInformation.VehicleListEntry) t;
            modifiedCollection1.add(it.getVehicleAgreement().getVehicle());
        }

        // Every vehicle except the one being edited
        List otherVehicles = new ArrayList();
        for (Object element : modifiedCollection1) {
            Vehicle vehicle = (Vehicle) element;
            // Every vehicle whose registration equals the edited one is left out, duplicates
            // included. For example, list [A, B, A] edited at index 0 gives lpnsAlreadyInUse [B].
            if (!t_2.b(vehicle.getRegistration(), vehicleAgreement.getVehicle().getRegistration())) {
                otherVehicles.add(element);
            }
        }
        Collection modifiedCollection2 = new ArrayList(s_2.u(otherVehicles, 10));
        for (Object t : otherVehicles) {
            Vehicle it = (Vehicle) t;
            modifiedCollection2.add(it.getRegistration());
        }

        return new VehicleSignupPresenter.NavigationEvent.EditVehicleEvent(tenant, isTaxi, productType, z, (List) modifiedCollection2, index.intValue(), vehicleAgreement);
    }
}
