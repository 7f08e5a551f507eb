package com.calviren.citylink.domain.model.payment

import com.calviren.lib.core.domain.model.CreditCard

/** The card's status is EXPIRED. */
val CreditCard.isExpired: Boolean
    get() = PaymentExtensionsKt.isExpired(this)

/** The card's status is EXPIRING: it still works but expires soon. */
val CreditCard.isExpiring: Boolean
    get() = PaymentExtensionsKt.isExpiring(this)
