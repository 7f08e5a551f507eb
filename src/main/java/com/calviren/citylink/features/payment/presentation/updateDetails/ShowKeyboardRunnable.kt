/*
 * Opens the soft keyboard on the card number field when run; renderView posts it with a delay.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails

import app.binding.PaymentFormBinding
import app.ui.keyboard.showKeyboard

class ShowKeyboardRunnable(private val binding: PaymentFormBinding) : Runnable {

    override fun run() {
        binding.secondEditText.showKeyboard()
    }

}
