package app.helpcentre.search;

import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchSuggestion;
import com.calviren.lib.helpcentre.domain.model.SearchSuggestion;

import ku.l_2;

import lu.t_2;
import lu.u_2;

/**
 * Expects suggestions already accepted by MissingDispOrKeyFilter. Nothing is defaulted here.
 */
final class SearchSuggestionConverter extends u_2<SearchSuggestion> implements l_2<FunnelbackSearchSuggestion, SearchSuggestion> {

    public static final SearchSuggestionConverter INSTANCE = new SearchSuggestionConverter();

    SearchSuggestionConverter() {
        super(1);
    }

    @Override
    public final SearchSuggestion invoke(FunnelbackSearchSuggestion it) {
        t_2.g(it, "it");
        CharSequence text = it.getDisp();
        t_2.d(text);

        CharSequence key = it.getKey();
        t_2.d(key);
        // The key goes first, the reverse of the order the fields are read.
        return new SearchSuggestion((String) key, (String) text);
    }
}
