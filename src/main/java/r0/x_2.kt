/*
 * Reads composition-local values from a y1_2 map, where c falls back to local.a() when the map
 * lacks the key. d builds a new map from provided values.
 */
@file:JvmName("x_2")

package r0

import z0.f_2

fun <T> a(map: y1_2, local: CompositionLocal<T>): Boolean {
    return map.containsKey(local as CompositionLocal<Any?>)
}

fun <T> b(map: y1_2, local: CompositionLocal<T>): T? {
    val holder = map[local as CompositionLocal<Any?>] as u3_2<Any?>?
    return holder?.getValue_2() as T?
}

fun <T> c(map: y1_2, local: CompositionLocal<T>): T? {
    return if (a(map, local)) {
        b(map, local)
    } else {
        local.a().getValue_2()
    }
}

fun d(
    values: Array<f2_2<*>>,
    parentScope: y1_2,
    currentScope: y1_2 = f_2.a()
): y1_2 {
    val builder = f_2.a().builder()
    for (value in values) {
        val local = value.b() as ProvidableCompositionLocal<Any?>
        // A value is stored when its a() is true or when the parent scope lacks the local, reusing
        // the current scope's holder.
        if (value.a() || !a(parentScope, local)) {
            val existingHolder = currentScope[local] as u3_2<Any?>?
            builder.put(local, local.b(value.c(), existingHolder))
        }
    }
    return builder.a()
}
