/*
 * Error callback singleton that drops every throwable it receives, without logging or rethrowing
 * it.
 */
package com.calviren.citylink.presentation.payment

object IgnoreErrorHandler : (Throwable) -> Unit {
    private fun ignoreError(e: Throwable) {
        // no-op
    }

    override fun invoke(p1: Throwable) {
        ignoreError(p1)
    }
}
