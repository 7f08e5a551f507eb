package usecase

import app.helpcentre2.HelpCentreApi
import com.calviren.lib.helpcentre.domain.model.HelpArticle
import com.calviren.lib.linktdomain.model.Tenant
import io.reactivex.Single

/**
 * Searches the help articles of the tenant's profile for the query.
 */
class FetchArticlesUseCase(private val helpCentreApi: HelpCentreApi) {

    fun fetchArticles(query: String, tenant: Tenant): Single<List<HelpArticle>> =
        helpCentreApi.searchArticles(tenant.searchProfile(), query)
}
