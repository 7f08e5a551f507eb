/*
 * Maps one confirm click to a stream of finished results. Through switchMap in the presenter, each
 * click subscribes anew to combineLatest over the vehicle subject, the showTagOptions flag taken
 * from the list metadata and the delivery selections. ConfirmResultCombiner builds each result
 * from those three values.
 */
package ui.tagdelivery;

import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;
import com.calviren.lib.linktdomain.model.Address;

import java.util.List;
import java.util.Optional;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

import usecase.VehicleListValidator;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

final class ConfirmResultMapper extends Lambda<io.reactivex.ObservableSource<? extends VehicleAndTagInformation>> implements Function1<Unit, io.reactivex.ObservableSource<? extends VehicleAndTagInformation>> {
    final BehaviorSubject<List<VehicleAndTagInformation.VehicleListEntry>> vehicles;
    final Observable<VehicleListValidator.VehicleListMetadata> vehicleListMetadata;
    final Observable<Optional<Address>> tagDeliverySelections;
    final VehicleSignupPresenter presenter;

    ConfirmResultMapper(BehaviorSubject behaviorSubject, Observable observable, Observable observable2, VehicleSignupPresenter vehicleSignupPresenter) {
        super(1);
        this.vehicles = behaviorSubject;
        this.vehicleListMetadata = observable;
        this.tagDeliverySelections = observable2;
        this.presenter = vehicleSignupPresenter;
    }

    /**
     * combineLatest waits until all three sources have emitted once. The subject and the replayed
     * metadata have values at once, so the first result appears when a delivery selection has been
     * emitted. After that, any change to a source emits a new result until the next click replaces
     * this stream.
     */
    @Override
    public final io.reactivex.ObservableSource<? extends VehicleAndTagInformation> invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        return Observable.combineLatest(this.vehicles, this.vehicleListMetadata.map(ShowTagOptionsSelector.INSTANCE::invoke), this.tagDeliverySelections, new ConfirmResultCombiner<>(this.presenter));
    }
}
