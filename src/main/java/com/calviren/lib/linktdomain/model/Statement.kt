/*
 * Describes one account document, with format and generation date optional and defaulting to null.
 */
package com.calviren.lib.linktdomain.model

import java.util.Date

data class Statement(
    val accountId: String,
    val documentDate: Date,
    val documentType: String,
    val documentId: String,
    val documentFormat: String? = null,
    val documentGeneratedDate: Date? = null
)
