/*
 * Holds a no-argument action and runs it each time it is invoked.
 */
package com.calviren.citylink.features.minetec.presentation

private class WrappingAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
