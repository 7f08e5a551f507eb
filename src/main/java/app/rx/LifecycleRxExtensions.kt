@file:JvmName("LifecycleRxExtensions")

package app.rx

import android.app.Activity
import androidx.fragment.app.Fragment
import io.reactivex.CompletableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

/**
 * Kotlin receivers for the transformers in LifecycleRxKt, which keep results from reaching a
 * screen that is no longer active.
 */
fun Activity.bindCompletable(): CompletableTransformer = LifecycleRxKt.bindCompletable(this)

fun Fragment.bindCompletable(): CompletableTransformer = LifecycleRxKt.bindCompletable(this)

fun <T> Activity.bindObservable(): ObservableTransformer<T, T> = LifecycleRxKt.bindObservable(this)

fun <T> Fragment.bindObservable(): ObservableTransformer<T, T> = LifecycleRxKt.bindObservable(this)

fun <T> Activity.bindSingle(): SingleTransformer<T, T> = LifecycleRxKt.bindSingle(this)

fun <T> Fragment.bindSingle(): SingleTransformer<T, T> = LifecycleRxKt.bindSingle(this)
