@file:JvmName("ResourceThrottleExtensions")

package app.messaging

import com.calviren.lib.core.domain.model.Resource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.time.Clock

/** Kotlin form of ResourceThrottleKt.throttleLoading: loading held back briefly, then shown for a minimum time. */
fun <T> Observable<Resource<T>>.throttleLoading(
    scheduler: Scheduler = Schedulers.computation(),
    clock: Clock = Clock.systemUTC()
): Observable<Resource<T>> = ResourceThrottleKt.throttleLoading(this, scheduler, clock)
