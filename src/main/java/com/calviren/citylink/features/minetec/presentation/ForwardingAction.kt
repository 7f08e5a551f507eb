/*
 * Holds a no-argument action and calls it directly on each invocation.
 */
package com.calviren.citylink.features.minetec.presentation

private class ForwardingAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
