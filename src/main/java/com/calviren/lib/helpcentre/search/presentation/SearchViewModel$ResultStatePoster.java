package com.calviren.lib.helpcentre.search.presentation;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posts result states through postValue, so it works from any thread. Only the last of several
 * quick posts reaches observers.
 */
final class SearchViewModel$ResultStatePoster extends FunctionReferenceImpl implements Function1 {
    SearchViewModel$ResultStatePoster(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object searchState) {
        postResults((SearchViewModel.SearchState) searchState);
        return Unit.INSTANCE;
    }

    public final void postResults(SearchViewModel.SearchState state) {
        Intrinsics.checkNotNullParameter(state, "p0");
        ((MutableLiveData) this.receiver).postValue(state);
    }
}
