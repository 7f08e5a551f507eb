/*
 * Gson model of one FAQ article; its title and URL may be null.
 */
package com.calviren.lib.faq.data.api.model

import com.google.gson.annotations.SerializedName

data class Article(
    @SerializedName("faqTitle")
    val faqTitle: String?,
    @SerializedName("faqUrl")
    val faqUrl: String?
)
