package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes the LiveData for as long as [owner] is alive and hands each value to [onValue].
 */
fun <T> LiveData<T>.observeValues(owner: LifecycleOwner, onValue: (T) -> Unit) {
    observe(owner) { value -> onValue(value) }
}
