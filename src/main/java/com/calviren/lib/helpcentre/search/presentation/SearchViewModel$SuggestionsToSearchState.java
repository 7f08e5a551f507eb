package com.calviren.lib.helpcentre.search.presentation;

import com.calviren.lib.helpcentre.domain.model.SearchSuggestion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps the suggestions to their display strings in order and pairs them with the query captured at
 * creation.
 */
final class SearchViewModel$SuggestionsToSearchState extends Lambda<SearchViewModel.SearchBarViewState> implements Function1<List<SearchSuggestion>, SearchViewModel.SearchBarViewState> {
    final String $query;

    SearchViewModel$SuggestionsToSearchState(String query) {
        super(1);
        this.$query = query;
    }

    @Override
    public final SearchViewModel.SearchBarViewState invoke(List<SearchSuggestion> suggestions) {
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        String query = this.$query;
        // Sized from the input list, so it does not grow while copying.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(suggestions, 10));
        Iterator<SearchSuggestion> it = suggestions.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getDisplayString());
        }
        return new SearchViewModel.SearchBarViewState(query, arrayList);
    }
}
