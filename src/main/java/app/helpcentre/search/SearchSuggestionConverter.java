/*
 * Maps one Funnelback suggestion to a SearchSuggestion and relies on MissingDispOrKeyFilter to
 * have already dropped entries with blank display text or key.
 */
package app.helpcentre.search;

import com.calviren.lib.helpcentre.data.api.model.FunnelbackSearchSuggestion;
import com.calviren.lib.helpcentre.domain.model.SearchSuggestion;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchSuggestionConverter extends Lambda<SearchSuggestion> implements Function1<FunnelbackSearchSuggestion, SearchSuggestion> {

    public static final SearchSuggestionConverter INSTANCE = new SearchSuggestionConverter();

    SearchSuggestionConverter() {
        super(1);
    }

    @Override
    public final SearchSuggestion invoke(FunnelbackSearchSuggestion it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CharSequence text = it.getDisp();
        // Both non-null checks throw if the converter is used without the filter.
        Intrinsics.checkNotNull(text);

        CharSequence key = it.getKey();
        Intrinsics.checkNotNull(key);
        // The key comes first and the display text second, the reverse of the order they are read.
        return new SearchSuggestion((String) key, (String) text);
    }
}
