package com.calviren.lib.faq.data.api.model

import rd.c_2

/**
 * Recursive: subCategories holds nested Category values, and every field may be null.
 */
data class Category(
    @c_2("categoryTitle")
    val categoryTitle: String?,
    @c_2("categoryMobileIcon")
    val categoryMobileIcon: String?,
    @c_2("categoryPath")
    val categoryPath: String?,
    @c_2("categoryLink")
    val categoryLink: String?,
    @c_2("subCategories")
    val subCategories: List<Category>?,
    @c_2("articles")
    val articles: List<Article>?
)
