package usecase

import app.helpcentre2.HelpCentreApi
import com.calviren.lib.helpcentre.domain.model.SearchSuggestion
import com.calviren.lib.linktdomain.model.Tenant
import io.reactivex.Single

/**
 * Suggests search terms from the tenant's profile for what the user has typed so far.
 */
class GetSearchSuggestionsUseCase(private val helpCentreApi: HelpCentreApi) {

    fun getSuggestions(query: String, tenant: Tenant): Single<List<SearchSuggestion>> =
        helpCentreApi.searchSuggestions(tenant.searchProfile(), query)
}
