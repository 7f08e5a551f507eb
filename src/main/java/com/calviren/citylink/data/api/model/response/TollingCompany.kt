/*
 * Holds a toll provider's name and image string, referenced by trip identifiers.
 */
package com.calviren.citylink.data.api.model.response

data class TollingCompany(
        val name: String,
        val providerImage: String
)
