package com.calviren.citylink.presentation.balance

// Callback that ignores whatever it receives.
internal object NoOpConsumer : (Any?) -> Unit {
    /**
     * Takes any value, including null, and does nothing with it.
     */
    override fun invoke(it: Any?) {
    }
}
