package viewextensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes the LiveData for the lifetime of [owner], passing each value to [observer]. */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { observer(it) }
}
