package ui.tagdelivery;

import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;
import com.calviren.lib.linktdomain.model.Address;

import java.util.List;
import java.util.Optional;

import ku.l_2;

import lu.t_2;
import lu.u_2;

import ts.r_2;

import usecase.VehicleListValidator;

import wt.a_2;

import yt.f0_2;

/**
 * Turns one confirm click into a fresh combination of the vehicle list, the showTagOptions flag
 * and tag delivery selections, yielding VehicleAndTagInformation. It uses the selections without
 * the address analytics handler attached.
 */
final class ConfirmResultMapper extends u_2<ts.u_2<? extends VehicleAndTagInformation>> implements l_2<f0_2, ts.u_2<? extends VehicleAndTagInformation>> {
    final a_2<List<VehicleAndTagInformation.VehicleListEntry>> vehicles;
    final r_2<VehicleListValidator.VehicleListMetadata> vehicleListMetadata;
    final r_2<Optional<Address>> tagDeliverySelections;
    final VehicleSignupPresenter presenter;

    ConfirmResultMapper(a_2 behaviorSubject, r_2 observable, r_2 observable2, VehicleSignupPresenter vehicleSignupPresenter) {
        super(1);
        this.vehicles = behaviorSubject;
        this.vehicleListMetadata = observable;
        this.tagDeliverySelections = observable2;
        this.presenter = vehicleSignupPresenter;
    }

    @Override
    public final ts.u_2<? extends VehicleAndTagInformation> invoke(f0_2 unit) {
        t_2.g(unit, "it");
        return r_2.n(this.vehicles, this.vehicleListMetadata.f0(ShowTagOptionsSelector.INSTANCE::invoke), this.tagDeliverySelections, new ConfirmResultCombiner<>(this.presenter));
    }
}
