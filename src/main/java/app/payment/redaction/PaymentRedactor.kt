/*
 * Makes redacted copies of payment methods: only the tail of the account or card number is kept
 * and the holder name is blanked, with the variant chosen by runtime type.
 */
package app.payment.redaction

import com.calviren.lib.core.domain.model.BankAccount
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentMethod

/**
 * For example, account number 12345678 becomes 678; a number of three or fewer characters is kept
 * whole.
 */
fun BankAccount.redactBankAccount(): BankAccount =
    copy(
        accountNumber = accountNumber.lastCharacters(3),
        name = ""
    )

fun CreditCard.redactCreditCard(): CreditCard =
    copy(
        number = number.lastCharacters(4),
        name = ""
    )

fun PaymentMethod.redactPaymentMethod(): PaymentMethod {
    // Any other PaymentMethod subtype throws IllegalStateException.
    return when (this) {
        is CreditCard -> redactCreditCard()
        is BankAccount -> redactBankAccount()
        else -> error("Unknown payment method type. Cannot map to redacted model.")
    }
}

// Keeps only the trailing characters, dropping the rest.
private fun String.lastCharacters(numberLastCharacters: Int): String = takeLast(numberLastCharacters)
