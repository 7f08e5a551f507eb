@file:JvmName("ResourceRxExtensions")

package app.rx

import com.calviren.lib.core.domain.model.Resource
import io.reactivex.Observable
import io.reactivex.Single

/** Kotlin form of ResourceRxKt.wrapInResultWithLoading: Loading first, then Success or Error. */
fun <T> Single<T>.wrapInResultWithLoading(): Observable<Resource<T>> = ResourceRxKt.wrapInResultWithLoading(this)
