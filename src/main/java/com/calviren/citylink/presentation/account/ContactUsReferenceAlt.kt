/*
 * Does the same forwarding as ContactUsReference: each call of this no-argument function runs the
 * view model's onContactUsClicked.
 */
package com.calviren.citylink.presentation.account

internal class ContactUsReferenceAlt(private val model: AccountViewModel) : Function0<Unit> {

    override fun invoke() {
        invokeOnContactUsClicked()
    }

    private fun invokeOnContactUsClicked() {
        model.onContactUsClicked()
    }
}
