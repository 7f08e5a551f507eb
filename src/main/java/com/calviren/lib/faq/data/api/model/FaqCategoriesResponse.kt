package com.calviren.lib.faq.data.api.model

import rd.c_2

/**
 * Both lists are nullable; topFaq is bound to the key "topFAQ".
 */
data class FaqCategoriesResponse(
    @c_2("categoryList")
    val categoryList: List<Category>?,
    @c_2("topFAQ")
    val topFaq: List<Article>?
)
