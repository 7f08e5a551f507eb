@file:JvmName("LiveDataExtensions")

package ui2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes for the owner's lifecycle, passing every non-null value to onChanged. */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, onChanged: (T) -> Unit) =
    LiveDataKt.observeOnce(this, owner) { onChanged(it) }
