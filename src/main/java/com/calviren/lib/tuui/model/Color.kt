/*
 * Wraps an Int in one of three cases, each resolved differently.
 */
package com.calviren.lib.tuui.model

sealed class Color {
    data class Integer(val value: Int) : Color()

    data class Res(val value: Int) : Color()

    data class Attr(val value: Int) : Color()
}
