package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits the latest values of the three sources as a Triple each time any of them changes, once
 * all three hold a value.
 */
fun <A, B, C> mergeSources(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>): LiveData<Triple<A, B, C>> =
    MediatorLiveData<Triple<A, B, C>>().apply {
        val update = {
            if (first.isInitialized && second.isInitialized && third.isInitialized) {
                @Suppress("UNCHECKED_CAST")
                value = Triple(first.value as A, second.value as B, third.value as C)
            }
        }
        addSource(first) { update() }
        addSource(second) { update() }
        addSource(third) { update() }
    }
