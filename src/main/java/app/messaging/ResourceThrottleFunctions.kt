/*
 * Argument-taking form of ResourceThrottleKt.throttleLoading.
 */
@file:JvmName("ResourceThrottleFunctions")

package app.messaging

import com.calviren.lib.core.domain.model.Resource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.time.Clock

/**
 * Defaults to the computation scheduler, whereas the extension form defaults to the main thread.
 */
fun <T> throttleLoading(
    observable: Observable<Resource<T>>,
    scheduler: Scheduler = Schedulers.computation(),
    clock: Clock = Clock.systemUTC()
): Observable<Resource<T>> = ResourceThrottleKt.throttleLoading(observable, scheduler, clock)
