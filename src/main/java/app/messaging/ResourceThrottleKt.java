/*
 * Applies LoadingAwareThrottle to streams of Resource values, treating Resource.Loading as the
 * loading event, with a 30 ms loading delay and a 1000 ms throttle.
 */
package app.messaging;

import com.calviren.lib.core.domain.model.Resource;

import java.time.Clock;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class ResourceThrottleKt {

    /**
     * Stateless predicate shared through INSTANCE; it is true only for Resource.Loading, so every
     * other Resource counts as content.
     */
    static final class IsLoadingResource extends Lambda<Boolean> implements Function1<Resource<?>, Boolean> {
        public static final IsLoadingResource INSTANCE = new IsLoadingResource();

        IsLoadingResource() {
            super(1);
        }

        @Override
        public final Boolean invoke(Resource<?> resource) {
            return Boolean.valueOf(resource instanceof Resource.Loading);
        }
    }

    public static final <T> Observable<Resource<T>> throttleLoading(Observable<Resource<T>> observable, Scheduler scheduler, Clock clock) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(clock, "clock");
        // A Loading followed by content within 30 ms is dropped, and a Loading that is shown stays
        // at least 1000 ms before the next content. onAssembly lets RxJava's assembly hooks wrap
        // the operator.
        Observable<Resource<T>> throttled = io.reactivex.plugins.RxJavaPlugins.onAssembly(new LoadingAwareThrottle<>(observable, IsLoadingResource.INSTANCE, 30L, 1000L, scheduler, clock));
        Intrinsics.checkNotNullExpressionValue(throttled, "onAssembly(\n            …             clock)\n    )");
        return throttled;
    }

    /**
     * Kotlin default-argument entry point: mask bit 1 substitutes the computation scheduler and
     * bit 2 the UTC system clock. Example: mask 3 replaces both, and mask 2 keeps the given
     * scheduler and replaces only the clock.
     */
    public static /* synthetic */ Observable throttleLoading$default(Observable observable, Scheduler scheduler, Clock clock, int i, Object obj) {
        if ((i & 1) != 0) {
            scheduler = io.reactivex.schedulers.Schedulers.computation();
            Intrinsics.checkNotNullExpressionValue(scheduler, "computation()");
        }
        if ((i & 2) != 0) {
            clock = Clock.systemUTC();
            Intrinsics.checkNotNullExpressionValue(clock, "systemUTC()");
        }
        return throttleLoading(observable, scheduler, clock);
    }
}
