/*
 * Help-centre settings: one list of quick-search chip labels for each entry context, plus an
 * optional contact-us link.
 */
package com.calviren.lib.helpcentre.domain.model

data class HelpCentreConfig(
    val searchChips: SearchChips,
    val urls: Urls
) {
    data class SearchChips(
        val authenticated: List<String>,
        val unauthenticated: List<String>,
        val history: List<String>,
        val balance: List<String>,
        val linktAssist: List<String>
    )

    data class Urls(
        val contactUsUrl: String?
    )
}
