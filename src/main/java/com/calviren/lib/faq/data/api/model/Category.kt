/*
 * Gson model of an FAQ category that nests itself through subCategories, forming a tree of any
 * depth. Every field is nullable, so a missing JSON key yields null.
 */
package com.calviren.lib.faq.data.api.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("categoryTitle")
    val categoryTitle: String?,
    @SerializedName("categoryMobileIcon")
    val categoryMobileIcon: String?,
    @SerializedName("categoryPath")
    val categoryPath: String?,
    @SerializedName("categoryLink")
    val categoryLink: String?,
    @SerializedName("subCategories")
    val subCategories: List<Category>?,
    @SerializedName("articles")
    val articles: List<Article>?
)
