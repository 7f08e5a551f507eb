package app.comparison

object ComparatorUtils {

    /**
     * [Comparator] that implements natural ordering for [Comparable] types.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<T>> naturalOrder(): Comparator<T> = kotlin.comparisons.naturalOrder<T>()

    /**
     * Naturally compares two [Comparable]'s that may be nullable.
     * [a] and [b] must be the same type.
     */
    fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
        // Two nulls or the same instance compare as equal.
        if (a === b) return 0

        // Null sorts before any non-null value.
        if (a == null) return -1
        if (b == null) return 1
        @Suppress("UNCHECKED_CAST")
        return (a as Comparable<Any>).compareTo(b)
    }
}
