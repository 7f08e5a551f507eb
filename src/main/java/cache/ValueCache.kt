package cache

import io.reactivex.Single

/**
 * Holds one value in memory. update returns the held value unless asked to refresh or nothing is
 * held yet; otherwise it runs source and keeps what it emits. A failed source keeps the old value.
 */
class ValueCache<T : Any> {

    @Volatile
    private var value: T? = null

    fun get(): T? = value

    fun update(source: Single<T>, forceRefresh: Boolean): Single<T> =
        Single.defer {
            val held = value
            if (held != null && !forceRefresh) {
                Single.just(held)
            } else {
                source.doOnSuccess { value = it }
            }
        }

    fun clear() {
        value = null
    }
}
