package com.calviren.lib.helpcentre.search.presentation;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posts bar state through postValue, so it may be called off the main thread. If several posts
 * arrive before delivery, observers see only the last.
 */
final class SearchViewModel$SearchStatePoster extends FunctionReferenceImpl implements Function1 {
    SearchViewModel$SearchStatePoster(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object searchBarViewState) {
        postState((SearchViewModel.SearchBarViewState) searchBarViewState);
        return Unit.INSTANCE;
    }

    public final void postState(SearchViewModel.SearchBarViewState state) {
        Intrinsics.checkNotNullParameter(state, "p0");
        ((MutableLiveData) this.receiver).postValue(state);
    }
}
