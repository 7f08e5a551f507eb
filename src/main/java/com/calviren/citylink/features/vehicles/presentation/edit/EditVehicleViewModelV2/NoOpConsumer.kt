/*
 * A function object that accepts any value, including null, and ignores it.
 */
package com.calviren.citylink.features.vehicles.presentation.edit

private object NoOpConsumerV2 : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}
