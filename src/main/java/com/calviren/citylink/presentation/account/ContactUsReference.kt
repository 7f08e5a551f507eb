/*
 * Wraps the view model's contact-us handler as a no-argument function, forwarding each invocation
 * to onContactUsClicked.
 */
package com.calviren.citylink.presentation.account

internal class ContactUsReference(private val model: AccountViewModel) : Function0<Unit> {

    override fun invoke() {
        invokeOnContactUsClicked()
    }

    private fun invokeOnContactUsClicked() {
        model.onContactUsClicked()
    }
}
