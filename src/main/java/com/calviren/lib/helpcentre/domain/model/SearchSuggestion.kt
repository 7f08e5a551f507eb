/*
 * Pairs a search query with the text shown for it.
 */
package com.calviren.lib.helpcentre.domain.model

data class SearchSuggestion(
    val query: String,
    val displayString: String
)
