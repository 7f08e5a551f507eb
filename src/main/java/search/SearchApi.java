package search;

import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchResult;
import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchSuggestion;

import java.util.List;

import nw.b_2;

import qw.f_2;
import qw.t_2;

public interface SearchApi {
    /**
     * Collection and format stay fixed in the path. %2B stays encoded because a literal plus in a
     * query string reads as a space.
     */
    @f_2("suggest.json?collection=linkt&fmt=json%2B%2B&alpha=0.5")
    b_2<List<FunnelbackSearchSuggestion>> suggest(
            @t_2("profile") String profile,
            @t_2("partial_query") String partialQuery);


    @f_2("search.html?collection=linkt")
    b_2<FunnelbackSearchResult> search(
            @t_2("keyPass") String keyPass,
            @t_2("profile") String profile,
            @t_2("query") String query);
}
