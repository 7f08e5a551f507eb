/*
 * Immutable value holding one help article's title, summary and link.
 */
package com.calviren.lib.helpcentre.domain.model

data class HelpArticle(
    val title: String,
    val summary: String,
    val url: String
)
