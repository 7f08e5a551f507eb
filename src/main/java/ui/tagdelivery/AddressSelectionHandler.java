package ui.tagdelivery;

import com.calviren.lib.linktdomain.model.Address;

import java.util.Optional;

import ku.l_2;

import lu.q_2;
import lu.t_2;

import yt.f0_2;

/**
 * Forwards each delivery selection to the presenter's address analytics. Nothing is sent for an
 * empty Optional or for an address without a type.
 */
final class AddressSelectionHandler extends q_2 implements l_2 {
    AddressSelectionHandler(VehicleSignupPresenter vehicleSignupPresenter) {
        super(1, vehicleSignupPresenter, VehicleSignupPresenter.class, "sendAddressSelectionAnalytics", "sendAddressSelectionAnalytics(Ljava/util/Optional;)V", 0);
    }

    public final void sendAddressSelectionAnalytics(Optional<Address> optional) {
        t_2.g(optional, "p0");
        VehicleSignupPresenter.trackAddressSelection((VehicleSignupPresenter) e, optional);
    }

    @Override
    public Object invoke(Object obj) {
        sendAddressSelectionAnalytics((Optional) obj);
        return f0_2.a;
    }
}
