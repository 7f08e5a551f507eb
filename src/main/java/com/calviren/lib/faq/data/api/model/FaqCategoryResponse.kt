package com.calviren.lib.faq.data.api.model

import rd.c_2

/**
 * Like FaqCategoriesResponse, but the first list is subCategories; both lists are nullable.
 */
data class FaqCategoryResponse(
    @c_2("subCategories")
    val subCategories: List<Category>?,
    @c_2("topFAQ")
    val topFaq: List<Article>?
)
