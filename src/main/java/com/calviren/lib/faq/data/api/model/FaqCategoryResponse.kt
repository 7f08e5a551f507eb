/*
 * Gson response holding subcategories and top articles; either list may be null.
 */
package com.calviren.lib.faq.data.api.model

import com.google.gson.annotations.SerializedName

data class FaqCategoryResponse(
    @SerializedName("subCategories")
    val subCategories: List<Category>?,
    @SerializedName("topFAQ")
    val topFaq: List<Article>?
)
