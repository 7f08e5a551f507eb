/*
 * Extends g_2.b_2 with x0 and K0. Its f and m0 match either the companion key b_2 or a cu.b_2 key
 * whose a accepts this key, and yield this, b's result or h_2.
 */
package cu

interface e_2 : g_2.b_2 {
    fun <T> x0(continuation: d_2<T>): d_2<T>
    fun K0(continuation: d_2<*>)

    @Suppress("UNCHECKED_CAST")
    override fun <E : g_2.b_2> f(key: g_2.c_2<E>): E? {
        if (key is cu.b_2<*, *>) {
            return if (key.a(this.key)) key.b(this) as? E else null
        }
        return if (e_2.b_2 === key) this as E else null
    }

    override fun m0(key: g_2.c_2<*>): g_2 {
        if (key is cu.b_2<*, *>) {
            return if (key.a(this.key) && key.b(this) != null) h_2 else this
        }
        return if (e_2.b_2 === key) h_2 else this
    }

    companion object b_2 : g_2.c_2<e_2>
}
