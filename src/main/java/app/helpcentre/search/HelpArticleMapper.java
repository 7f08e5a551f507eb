package app.helpcentre.search;

import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchResult;
import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchSuggestion;
import com.calviren.lib.helpcentre.domain.model.HelpArticle;
import com.calviren.lib.helpcentre.domain.model.SearchSuggestion;

import java.util.List;

import lu.t_2;

import tu.g_2;
import tu.j_2;

import zt.s_2;

/**
 * Maps Funnelback search results and suggestions to domain models, omitting entries with missing data.
 */
public final class HelpArticleMapper {

    public HelpArticleMapper() {
    }

    /**
     * Drops items lacking a title or live URL, then converts the rest in order. It never returns
     * null.
     */
    public List<HelpArticle> toHelpArticles(FunnelbackSearchResult searchResult) {
        t_2.g(searchResult, "searchResult");
        final List<FunnelbackSearchResult.ResultItem> maybeResults = searchResult.getResults();
        List<HelpArticle> list;
        // A null results list yields an empty list, not an error.
        if (maybeResults != null) {
            g_2 capsTokens = s_2.P((Iterable) maybeResults);
            if (capsTokens != null) {
                // Filtering must come before conversion, because the converter reads title and URL
                // with no fallback.
                g_2 streams = j_2.k(capsTokens, MissingTitleOrUrlFilter.INSTANCE);
                if (streams != null) {
                    g_2 articles = j_2.u(streams, HelpArticleConverter.INSTANCE);
                    if (articles != null) {
                        list = j_2.z(articles);
                        if (list != null) {
                            return list;
                        }
                    }
                }
            }
        }
        // Any null along the chain falls back to the empty list from s_2.j.
        list = s_2.j();
        return list;
    }

    /**
     * Same filter-then-convert chain as above, but with no null fallback along it.
     */
    public List<SearchSuggestion> toSearchSuggestions(List<FunnelbackSearchSuggestion> suggestions) {
        t_2.g(suggestions, "suggestions");

        return j_2.z(j_2.u(j_2.k(s_2.P((Iterable) suggestions), MissingDispOrKeyFilter.INSTANCE), SearchSuggestionConverter.INSTANCE));
    }
}
