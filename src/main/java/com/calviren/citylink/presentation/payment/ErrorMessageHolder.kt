/*
 * Field error sink that stores only the latest message shown instead of displaying it, and clear
 * resets it to null.
 */
package com.calviren.citylink.presentation.payment

import app.form.FieldError

class ErrorMessageHolder : FieldError {
    var errorMessage : CharSequence? = null
        private set

    override fun showError(errorMessage: CharSequence) {
        this.errorMessage = errorMessage
    }

    override fun clear() {
        errorMessage = null
    }
}
