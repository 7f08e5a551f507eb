/*
 * Holds a serializable username-lookup response: a result string, an optional single contact and
 * optional account choices, each with its tenant and product.
 */
package com.calviren.lib.bff.usermanagement.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiFindUsernameResponse(
    val result: String,
    val uniqueUser: ApiContactDetails? = null,
    val accountChoices: List<ApiAccountChoice>? = null
) {
    
    @Serializable
    data class ApiAccountChoice(
        val tenant: String,
        val product: ApiProductChoice,
        val account: String,
        val accountEncrypted: String
    ) {
        @Serializable
        data class ApiProductChoice(
            val name: String,
            val type: String,
        )
    }

}
