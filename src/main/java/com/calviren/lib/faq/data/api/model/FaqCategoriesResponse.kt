/*
 * Gson response listing FAQ categories and top articles; either list may be null.
 */
package com.calviren.lib.faq.data.api.model

import com.google.gson.annotations.SerializedName

data class FaqCategoriesResponse(
    @SerializedName("categoryList")
    val categoryList: List<Category>?,
    @SerializedName("topFAQ")
    val topFaq: List<Article>?
)
