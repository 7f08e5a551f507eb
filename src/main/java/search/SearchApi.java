/*
 * A Retrofit description of two GET endpoints of a search service: suggest returns completions for
 * a partial query, and search returns a result page for a full query. The fixed parameters in each
 * path are sent as written, and Retrofit appends the @Query values after them. A null argument
 * leaves that parameter out, and nothing is sent until the returned Call is executed or enqueued.
 */
package search;

import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchResult;
import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchSuggestion;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {
    @GET("suggest.json?collection=linkt&fmt=json%2B%2B&alpha=0.5")
    Call<List<FunnelbackSearchSuggestion>> suggest(
            @Query("profile") String profile,
            @Query("partial_query") String partialQuery);


    @GET("search.html?collection=linkt")
    Call<FunnelbackSearchResult> search(
            @Query("keyPass") String keyPass,
            @Query("profile") String profile,
            @Query("query") String query);
}
