/*
 * A single shared function that accepts any value, null included, and ignores it.
 */
package com.calviren.citylink.presentation.account

internal object NoOpConsumer : Function1<Any?, Unit> {

    override fun invoke(value: Any?) { }
}
