/*
 * Pushes each vehicle list it receives into the BehaviorSubject held as receiver. The presenter
 * subscribes it to the vehicle-change stream, so each updated list becomes the subject's current
 * value for the list display, the metadata and the click combiners. The argument must be a List,
 * or the cast in invoke throws.
 */
package ui.tagdelivery;

import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

final class VehicleListEmitter extends FunctionReferenceImpl implements Function1 {

    VehicleListEmitter(BehaviorSubject behaviorSubject) {
        super(1, behaviorSubject, BehaviorSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    public final void invoke(List<VehicleAndTagInformation.VehicleListEntry> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        ((BehaviorSubject) receiver).onNext(list);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }
}
