package com.calviren.lib.helpcentre.search.presentation;

import com.calviren.lib.helpcentre.domain.model.HelpArticle;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * An empty fetch maps to the Empty singleton, never to Results with an empty list, so observers
 * can tell no matches apart from results.
 */
final class SearchViewModel$ArticlesToResultState extends Lambda<SearchViewModel.SearchState> implements Function1<List<HelpArticle>, SearchViewModel.SearchState> {

    public static final SearchViewModel$ArticlesToResultState INSTANCE = new SearchViewModel$ArticlesToResultState();

    SearchViewModel$ArticlesToResultState() {
        super(1);
    }

    @Override
    public final SearchViewModel.SearchState invoke(List<HelpArticle> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isEmpty() ? SearchViewModel.SearchState.Empty.INSTANCE : new SearchViewModel.SearchState.Results(it);
    }
}
