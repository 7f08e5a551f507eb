/*
 * Pairs an account id with an agreement id as one Java-serializable value.
 */
package com.calviren.citylink.domain.model

import java.io.Serializable

data class AccountAgreementId(
    val accountId: String,
    val agreementId: String
) : Serializable
