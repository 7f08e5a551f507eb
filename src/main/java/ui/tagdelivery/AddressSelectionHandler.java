/*
 * Wraps the presenter's address analytics as a Kotlin function object so
 * tagDeliverySelections.doOnNext can call it for each selection. invoke casts its argument to
 * Optional and passes it through the static trackAddressSelection accessor to the presenter held
 * as receiver.
 */
package ui.tagdelivery;

import com.calviren.lib.linktdomain.model.Address;

import java.util.Optional;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class AddressSelectionHandler extends FunctionReferenceImpl implements Function1 {
    AddressSelectionHandler(VehicleSignupPresenter vehicleSignupPresenter) {
        // The name and signature given to super only describe the referenced method;
        // sendAddressSelectionAnalytics makes the call.
        super(1, vehicleSignupPresenter, VehicleSignupPresenter.class, "sendAddressSelectionAnalytics", "sendAddressSelectionAnalytics(Ljava/util/Optional;)V", 0);
    }

    public final void sendAddressSelectionAnalytics(Optional<Address> optional) {
        Intrinsics.checkNotNullParameter(optional, "p0");
        VehicleSignupPresenter.trackAddressSelection((VehicleSignupPresenter) receiver, optional);
    }

    @Override
    public Object invoke(Object obj) {
        sendAddressSelectionAnalytics((Optional) obj);
        return Unit.INSTANCE;
    }
}
