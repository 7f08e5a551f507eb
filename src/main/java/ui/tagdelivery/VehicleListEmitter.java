package ui.tagdelivery;

import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;

import java.util.List;

import ku.l_2;

import lu.q_2;
import lu.t_2;

import wt.a_2;

import yt.f0_2;

/**
 * Writes each list it receives into the subject given to the constructor, making it the next
 * vehicle list.
 */
final class VehicleListEmitter extends q_2 implements l_2 {

    VehicleListEmitter(a_2 behaviorSubject) {
        super(1, behaviorSubject, a_2.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    public final void invoke(List<VehicleAndTagInformation.VehicleListEntry> list) {
        t_2.g(list, "p0");
        ((a_2) e).d(list);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return f0_2.a;
    }
}
