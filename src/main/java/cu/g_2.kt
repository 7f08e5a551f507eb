/*
 * Declares key lookup f, fold r0 and key removal m0. b_2 implements them for a single element by
 * comparing its own key, giving itself or h_2, and j0 merges two values.
 */
package cu

interface g_2 {
    interface c_2<E : b_2>
    interface b_2 : g_2 {
        val key: c_2<*>
        override fun <E : b_2> f(key: c_2<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key == key) this as E else null

        override fun <R> r0(initial: R, operation: (R, b_2) -> R): R =
            operation(initial, this)

        override fun m0(key: c_2<*>): g_2 =
            if (this.key == key) h_2 else this
    }
    fun <E : b_2> f(key: c_2<E>): E?

    fun <R> r0(initial: R, operation: (R, b_2) -> R): R

    fun m0(key: c_2<*>): g_2

    /**
     * Folds context into this and removes any entry with the same key first, so context wins. For
     * example, A and B sharing a key give B, and h_2 as context returns this unchanged.
     */
    fun j0(context: g_2): g_2 =
        if (context === h_2) this
        else context.r0(this) { acc, element ->
            val removed = acc.m0(element.key)
            if (removed === h_2) element else {
                // the e_2 element is always placed last
                val interceptor = removed.f(e_2.b_2)
                if (interceptor == null) cu.c_2(removed, element) else {
                    val left = removed.m0(e_2.b_2)
                    if (left === h_2) cu.c_2(element, interceptor) else
                        cu.c_2(cu.c_2(left, element), interceptor)
                }
            }
        }
}
