package app.helpcentre.search2;

import com.calviren.lib.core.domain.exception.UnexpectedInternalException;
import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchResult;
import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchSuggestion;
import com.calviren.lib.helpcentre.domain.model.HelpArticle;
import com.calviren.lib.helpcentre.domain.model.SearchSuggestion;

import app.helpcentre.search.HelpArticleMapper;
import app.helpcentre2.HelpCentreApi;

import java.io.IOException;
import java.util.List;

import search.SearchApi;

import lu.k_2;
import lu.t_2;

import nw.a0_2;

import ts.y_2;

import vt.a_2;

/**
 * Help-centre search over SearchApi that maps response bodies to domain models. The network work
 * runs inside the lambdas built by searchSuggestions and searchArticles, not in those methods
 * themselves.
 */
public final class HelpCentreSearchRepository implements HelpCentreApi {
    private final String apiKey;
    private final SearchApi funnelbackClient;
    private final HelpArticleMapper resultMapper;

    /**
     * keyPass is sent only with article searches. Suggestion requests do not carry it.
     */
    public HelpCentreSearchRepository(SearchApi funnelback, String keyPass, HelpArticleMapper funnelbackMapper) {
        t_2.g(funnelback, "funnelback");
        t_2.g(keyPass, "keyPass");
        t_2.g(funnelbackMapper, "funnelbackMapper");
        this.funnelbackClient = funnelback;
        this.apiKey = keyPass;
        this.resultMapper = funnelbackMapper;
    }

    /**
     * Runs the article request on the calling thread and returns mapped articles. A response that
     * fails the check below, including one with a null body, throws UnexpectedInternalException
     * instead of yielding an empty list. IOException from the call propagates.
     */
    private static final List fetchArticles(HelpCentreSearchRepository repository, String profile, String query) throws IOException {
        t_2.g(repository, "this$0");
        t_2.g(profile, "$profile");
        t_2.g(query, "$query");
        a0_2<FunnelbackSearchResult> response = repository.funnelbackClient.search(repository.apiKey, profile, query).c();
        if (response.f() && response.a() != null) {
            HelpArticleMapper helpArticleMapper = repository.resultMapper;
            Object body = response.a();
            t_2.d(body);
            return helpArticleMapper.toHelpArticles((FunnelbackSearchResult) body);
        }
        throw new UnexpectedInternalException("Unexpected response from search results", (Throwable) null, 2, (k_2) null);
    }

    /**
     * Same contract as fetchArticles, but for suggestions, and no api key is passed.
     */
    private static final List fetchSuggestions(HelpCentreSearchRepository repository, String profile, String query) throws IOException {
        t_2.g(repository, "this$0");
        t_2.g(profile, "$profile");
        t_2.g(query, "$query");
        a0_2<List<FunnelbackSearchSuggestion>> response = repository.funnelbackClient.suggest(profile, query).c();
        if (response.f() && response.a() != null) {
            HelpArticleMapper helpArticleMapper = repository.resultMapper;
            Object body = response.a();
            t_2.d(body);
            return helpArticleMapper.toSearchSuggestions((List) body);
        }
        throw new UnexpectedInternalException("Unexpected response from suggestion results", (Throwable) null, 2, (k_2) null);
    }

    @Override
    public y_2<List<SearchSuggestion>> searchSuggestions(String profile, String query) {
        t_2.g(profile, "profile");
        t_2.g(query, "query");
        y_2 single = y_2.x(() -> fetchSuggestions(this, profile, query)).N(a_2.c());
        t_2.f(single, "fromCallable {\n         …scribeOn(Schedulers.io())");
        return single;
    }

    @Override
    public y_2<List<HelpArticle>> searchArticles(String profile, String query) {
        t_2.g(profile, "profile");
        t_2.g(query, "query");
        y_2 single = y_2.x(() -> fetchArticles(this, profile, query)).N(a_2.c());
        t_2.f(single, "fromCallable {\n         …scribeOn(Schedulers.io())");
        return single;
    }
}
