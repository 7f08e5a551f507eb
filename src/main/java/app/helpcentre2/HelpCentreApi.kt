package app.helpcentre2

import com.calviren.lib.helpcentre.domain.model.HelpArticle
import com.calviren.lib.helpcentre.domain.model.SearchSuggestion
import io.reactivex.Single

/**
 * Help centre search: suggestions while the user types and articles for a submitted query, both
 * within one search profile.
 */
interface HelpCentreApi {

    fun searchSuggestions(profile: String, query: String): Single<List<SearchSuggestion>>

    fun searchArticles(profile: String, query: String): Single<List<HelpArticle>>
}
