/*
 * Holds one FAQ entry as a title with its content text.
 */
package com.calviren.citylink.domain.model

data class FAQItem(
    val title: String,
    val content: String
)
