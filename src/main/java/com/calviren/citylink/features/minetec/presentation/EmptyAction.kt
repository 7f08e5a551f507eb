/*
 * Shared no-argument action that does nothing when invoked, returning Unit.
 */
package com.calviren.citylink.features.minetec.presentation

private object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
