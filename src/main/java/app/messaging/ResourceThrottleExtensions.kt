@file:JvmName("ResourceThrottleExtensions")

package app.messaging

import com.calviren.lib.core.domain.model.Resource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.Clock

/**
 * Kotlin form of ResourceThrottleKt.throttleLoading: loading held back briefly, then shown for a minimum time. Its callers
 * set LiveData values from what it emits, so it emits on the main thread.
 */
fun <T> Observable<Resource<T>>.throttleLoading(
    scheduler: Scheduler = AndroidSchedulers.mainThread(),
    clock: Clock = Clock.systemUTC()
): Observable<Resource<T>> = ResourceThrottleKt.throttleLoading(this, scheduler, clock)
