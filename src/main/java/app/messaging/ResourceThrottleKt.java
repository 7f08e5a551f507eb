package app.messaging;

import com.calviren.lib.core.domain.model.Resource;

import java.time.Clock;

import ku.l_2;

import lu.t_2;
import lu.u_2;

import ts.r_2;
import ts.x_2;

public final class ResourceThrottleKt {

    /**
     * Only Resource.Loading counts as a loading event. Success and Error are treated as content.
     */
    static final class IsLoadingResource extends u_2<Boolean> implements l_2<Resource<?>, Boolean> {
        public static final IsLoadingResource INSTANCE = new IsLoadingResource();

        IsLoadingResource() {
            super(1);
        }

        @Override
        public final Boolean invoke(Resource<?> resource) {
            return Boolean.valueOf(resource instanceof Resource.Loading);
        }
    }

    /**
     * Loading is held back 30 ms and, once shown, stays for at least 1000 ms before the next
     * content.
     */
    public static final <T> r_2<Resource<T>> throttleLoading(r_2<Resource<T>> observable, x_2 scheduler, Clock clock) {
        t_2.g(observable, "<this>");
        t_2.g(scheduler, "scheduler");
        t_2.g(clock, "clock");
        r_2<Resource<T>> throttled = tt.a_2.o(new LoadingAwareThrottle<>(observable, IsLoadingResource.INSTANCE, 30L, 1000L, scheduler, clock));
        t_2.f(throttled, "onAssembly(\n            …             clock)\n    )");
        return throttled;
    }

    /**
     * Bit 1 of the mask replaces the scheduler and bit 2 the clock. Only millis are read from
     * Clock.systemUTC, so its zone has no effect.
     */
    public static /* synthetic */ r_2 throttleLoading$default(r_2 observable, x_2 scheduler, Clock clock, int i, Object obj) {
        if ((i & 1) != 0) {
            scheduler = vt.a_2.a();
            t_2.f(scheduler, "computation()");
        }
        if ((i & 2) != 0) {
            clock = Clock.systemUTC();
            t_2.f(clock, "systemUTC()");
        }
        return throttleLoading(observable, scheduler, clock);
    }
}
