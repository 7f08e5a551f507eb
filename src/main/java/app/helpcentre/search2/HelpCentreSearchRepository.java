/*
 * Serves help-centre search through a Retrofit search client. searchArticles and searchSuggestions
 * each wrap a blocking call in an RxJava Single that runs on the io scheduler once subscribed.
 * fetchArticles and fetchSuggestions run that call and pass a successful body to the shared
 * HelpArticleMapper. Otherwise they throw UnexpectedInternalException, which the Single delivers
 * as an error. The api key given at construction is sent only with article searches.
 */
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

public final class HelpCentreSearchRepository implements HelpCentreApi {
    private final String apiKey;
    private final SearchApi funnelbackClient;
    private final HelpArticleMapper resultMapper;

    public HelpCentreSearchRepository(SearchApi funnelback, String keyPass, HelpArticleMapper funnelbackMapper) {
        Intrinsics.checkNotNullParameter(funnelback, "funnelback");
        Intrinsics.checkNotNullParameter(keyPass, "keyPass");
        Intrinsics.checkNotNullParameter(funnelbackMapper, "funnelbackMapper");
        this.funnelbackClient = funnelback;
        this.apiKey = keyPass;
        this.resultMapper = funnelbackMapper;
    }

    /**
     * Runs synchronously on the calling thread: execute blocks until the response arrives, and a
     * network IOException reaches the Single as an error. It is static, so it takes the repository
     * explicitly.
     */
    private static final List fetchArticles(HelpCentreSearchRepository repository, String profile, String query) throws IOException {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(profile, "$profile");
        Intrinsics.checkNotNullParameter(query, "$query");
        Response<FunnelbackSearchResult> response = repository.funnelbackClient.search(repository.apiKey, profile, query).execute();
        // A non-2xx status and a null body are handled the same way: they throw the exception
        // below instead of returning an empty list.
        if (response.isSuccessful() && response.body() != null) {
            HelpArticleMapper helpArticleMapper = repository.resultMapper;
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            return helpArticleMapper.toHelpArticles((FunnelbackSearchResult) body);
        }
        throw new UnexpectedInternalException("Unexpected response from search results", (Throwable) null, 2, (DefaultConstructorMarker) null);
    }

    /**
     * Same shape as fetchArticles, but the suggest call takes no api key.
     */
    private static final List fetchSuggestions(HelpCentreSearchRepository repository, String profile, String query) throws IOException {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(profile, "$profile");
        Intrinsics.checkNotNullParameter(query, "$query");
        Response<List<FunnelbackSearchSuggestion>> response = repository.funnelbackClient.suggest(profile, query).execute();
        if (response.isSuccessful() && response.body() != null) {
            HelpArticleMapper helpArticleMapper = repository.resultMapper;
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            return helpArticleMapper.toSearchSuggestions((List) body);
        }
        throw new UnexpectedInternalException("Unexpected response from suggestion results", (Throwable) null, 2, (DefaultConstructorMarker) null);
    }

    @Override
    public Single<List<SearchSuggestion>> searchSuggestions(String profile, String query) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(query, "query");
        // fromCallable defers the request until subscription, and each new subscription repeats
        // it. subscribeOn moves the blocking execute off the subscribing thread onto the io pool.
        Single single = Single.fromCallable(() -> fetchSuggestions(this, profile, query)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n         …scribeOn(Schedulers.io())");
        return single;
    }

    @Override
    public Single<List<HelpArticle>> searchArticles(String profile, String query) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(query, "query");
        // As with suggestions, no request is sent until something subscribes.
        Single single = Single.fromCallable(() -> fetchArticles(this, profile, query)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n         …scribeOn(Schedulers.io())");
        return single;
    }
}
