/*
 * Wraps a no-argument action and runs it unchanged when invoked.
 */
package com.calviren.citylink.features.minetec.presentation

private class DelegatingAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
