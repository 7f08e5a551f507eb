/*
 * Wraps a transaction-list payload in a loading, success or error state. Only Success requires a
 * payload; Loading and Error may carry earlier data alongside a direction or cause.
 */
package com.calviren.citylink.features.financialtransactions.domain.model

sealed class FinancialTransactionResource(open val data: Payload?) {

    data class Payload(
        val accountId: String,
        val allTransactions: List<CachedTransaction>?,
        val numberOfNewTransactions: Int? = null
    )

    class Loading(
        payload: Payload? = null,
        val direction: Direction = Direction.TOP
    ) : FinancialTransactionResource(payload) {
        enum class Direction {
            TOP,
            BOTTOM
        }
    }

    /**
     * Overriding data as non-null lets Success callers read the payload without a null check.
     */
    class Success(
        override val data: Payload
    ) : FinancialTransactionResource(data)

    class Error(
        val cause: ErrorCause,
        payload: Payload? = null
    ) : FinancialTransactionResource(payload)
}
