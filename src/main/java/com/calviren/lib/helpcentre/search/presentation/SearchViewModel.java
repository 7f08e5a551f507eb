/*
 * Drives a help-centre search screen through two LiveData streams: searchBarState holds the typed
 * query and its suggestions, and results holds the state of a full article search. onQueryChanged
 * cancels any pending suggestion fetch, then either clears the bar or starts a new fetch after a
 * 500 ms wait. searchResults cancels the previous search, posts Loading, and then posts Empty,
 * Results or Error. Both flows read tenant when they fetch, so setTenant must be called first.
 */
package com.calviren.lib.helpcentre.search.presentation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import app.help.analytics.HelpCentreTracker;

import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;
import com.calviren.lib.helpcentre.domain.model.HelpArticle;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import usecase.FetchArticlesUseCase;
import usecase.GetSearchSuggestionsUseCase;
import com.calviren.lib.helpcentre.domain.model.SearchSuggestion;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SearchViewModel extends ViewModel implements LifecycleObserver {

    private final GetSearchSuggestionsUseCase searchSuggestionsUseCase;

    private final FetchArticlesUseCase fetchArticlesUseCase;

    private final HelpCentreTracker analytics;

    /**
     * Starts as the empty bar state. A blank query writes it with setValue, and the suggestions
     * chain writes it with postValue.
     */
    private final MutableLiveData<SearchBarViewState> mutableSearchBarState;

    private final LiveData<SearchBarViewState> searchBarState;

    /**
     * Has no value until the first non-blank searchResults call sets Loading.
     */
    private final MutableLiveData<SearchState> mutableResults;

    private final LiveData<SearchState> results;

    /**
     * Holds only the latest suggestion fetch. onQueryChanged disposes it before starting another,
     * so an older, slower fetch cannot overwrite newer suggestions.
     */
    private io.reactivex.disposables.Disposable suggestionsDisposable;

    /**
     * Holds the latest article search, which is disposed at the start of every searchResults call,
     * blank or not.
     */
    private io.reactivex.disposables.Disposable resultsDisposable;

    /**
     * Unset until setTenant is called; reading it through getTenant before that throws.
     */
    public Tenant tenant;

    /**
     * Result states: Loading while fetching, Results or Empty on success, and Error on failure.
     * The private constructor means only these nested classes can extend it.
     */
    public static abstract class SearchState {

        private SearchState() {
        }

        public SearchState(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Error extends SearchState {
            /**
             * True for timeouts and missing network, false for any other failure.
             */
            private final boolean isNetworkError;

            public Error(boolean isNetworkError) {
                super(null);
                this.isNetworkError = isNetworkError;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Error) && this.isNetworkError == ((Error) obj).isNetworkError;
            }

            /**
             * Returns 1 for a network error and 0 otherwise, which agrees with equals because
             * equals compares only this flag.
             */
            public int hashCode() {
                boolean networkError = this.isNetworkError;
                if (networkError) {
                    return 1;
                }
                return networkError ? 1 : 0;
            }

            public final boolean isNetworkError() {
                return this.isNetworkError;
            }

            public String toString() {
                return "Error(isNetworkError=" + this.isNetworkError + ")";
            }
        }

        public static final class Results extends SearchState {

            private final List<HelpArticle> items;

            /**
             * Builds an empty result: mask bit 1 is set, so emptyList is used in place of the null
             * list.
             */
            public Results() {
                this(null, 1, null);
            }

            public Results(List<HelpArticle> items) {
                super(null);
                Intrinsics.checkNotNullParameter(items, "items");
                this.items = items;
            }

            /**
             * Default-argument bridge: when bit 1 of mask is set, the list argument is ignored and
             * an empty list is used.
             */
            public Results(List list, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Results) && Intrinsics.areEqual(this.items, ((Results) obj).items);
            }

            public final List<HelpArticle> getItems() {
                return this.items;
            }

            public int hashCode() {
                return this.items.hashCode();
            }

            public String toString() {
                return "SearchResults(items=" + this.items + ")";
            }
        }

        /**
         * Single shared instance used when a search succeeds with no articles; it has no equals,
         * so it is compared by identity.
         */
        public static final class Empty extends SearchState {

            public static final Empty INSTANCE = new Empty();

            private Empty() {
                super(null);
            }
        }

        /**
         * Single shared instance, set as soon as the article search is subscribed.
         */
        public static final class Loading extends SearchState {

            public static final Loading INSTANCE = new Loading();

            private Loading() {
                super(null);
            }
        }
    }

    /**
     * What the search bar shows: the query the suggestions were fetched for and their display
     * strings.
     */
    public static final class SearchBarViewState {

        private static final SearchBarViewState EMPTY;
        public static final Companion Companion = new Companion(null);

        private final String query;

        private final List<String> suggestions;

        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final SearchBarViewState getEmpty() {
                return SearchBarViewState.EMPTY;
            }
        }

        static {
            List list = null;
            int mask = 2;
            DefaultConstructorMarker marker = null;
            // Mask 2 turns the null list argument into an empty suggestions list.
            EMPTY = new SearchBarViewState("", list, mask, marker);
        }

        public SearchBarViewState(String query, List<String> suggestions) {
            Intrinsics.checkNotNullParameter(query, "query");
            Intrinsics.checkNotNullParameter(suggestions, "suggestions");
            this.query = query;
            this.suggestions = suggestions;
        }

        /**
         * Bit 2 of mask selects an empty list in place of list.
         */
        public SearchBarViewState(String query, List list, int mask, DefaultConstructorMarker marker) {
            this(query, (mask & 2) != 0 ? CollectionsKt.emptyList() : list);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchBarViewState)) {
                return false;
            }
            SearchBarViewState searchBarViewState = (SearchBarViewState) obj;
            return Intrinsics.areEqual(this.query, searchBarViewState.query) && Intrinsics.areEqual(this.suggestions, searchBarViewState.suggestions);
        }

        public final String getQuery() {
            return this.query;
        }

        public final List<String> getSuggestions() {
            return this.suggestions;
        }

        public int hashCode() {
            return (this.query.hashCode() * 31) + this.suggestions.hashCode();
        }

        public String toString() {
            return "SearchBarViewState(query=" + this.query + ", suggestions=" + this.suggestions + ")";
        }
    }

    public SearchViewModel(GetSearchSuggestionsUseCase getSearchSuggestionsUseCase, FetchArticlesUseCase fetchArticlesUseCase, HelpCentreTracker analytics) {
        Intrinsics.checkNotNullParameter(getSearchSuggestionsUseCase, "getSearchSuggestionsUseCase");
        Intrinsics.checkNotNullParameter(fetchArticlesUseCase, "fetchArticlesUseCase");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.searchSuggestionsUseCase = getSearchSuggestionsUseCase;
        this.fetchArticlesUseCase = fetchArticlesUseCase;
        this.analytics = analytics;
        MutableLiveData<SearchBarViewState> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(SearchBarViewState.Companion.getEmpty());
        this.mutableSearchBarState = mutableLiveData;
        MutableLiveData<SearchState> mutableLiveData2 = new MutableLiveData<>();
        // results and searchBarState are read-only views of these same objects, so observers see
        // every value written here.
        this.mutableResults = mutableLiveData2;
        this.results = mutableLiveData2;
        this.searchBarState = mutableLiveData;
    }

    // Waits 500 ms before fetching suggestions; a failed fetch yields no suggestions.
    private final void searchSuggestions(final String query) {
        // By default, delay runs on RxJava's computation scheduler, so everything after it runs
        // off the main thread, including the final post. A fetch starts only if the subscription
        // survives the 500 ms. For example, typing "ab" and then "abc" within half a second
        // fetches suggestions only for "abc".
        io.reactivex.Single delayed = io.reactivex.Single.just(query).delay(500L, TimeUnit.MILLISECONDS);
        // getTenant runs only when the delayed query is fetched, so a missing tenant fails at that
        // point.
        final Function1<String, io.reactivex.SingleSource> fetchSuggestions = it -> this.searchSuggestionsUseCase.getSuggestions(it, getTenant());
        // onErrorReturn follows the wait, the fetch and the getTenant call, so a failure in any of
        // them becomes an empty suggestion list.
        io.reactivex.Single suggestions = delayed.flatMap(value -> flatMapSuggestions(fetchSuggestions, value)).onErrorReturn(throwable -> emptyListOnError((Throwable) throwable));
        // Captures the query this fetch was started for, so the suggestions are paired with that
        // query and not with text typed later.
        final SuggestionsToSearchState suggestionsToSearchState = new SuggestionsToSearchState(query);
        io.reactivex.Single states = suggestions.map(value -> mapSuggestionsToState(suggestionsToSearchState, value));
        final SearchStatePoster searchStatePoster = new SearchStatePoster(this.mutableSearchBarState);
        // The disposable is kept so that onQueryChanged and onCleared can cancel the wait or the
        // fetch.
        this.suggestionsDisposable = states.subscribe(value -> consumeSuggestions(searchStatePoster, value));
    }

    /**
     * Adapters that let the Rx lambdas call the Kotlin function objects; each one passes the value
     * through and casts the result.
     */
    private static final io.reactivex.SingleSource flatMapSuggestions(Function1 fetch, Object value) {
        Intrinsics.checkNotNullParameter(fetch, "fetch");
        return (io.reactivex.SingleSource) fetch.invoke(value);
    }

    private static final List emptyListOnError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.emptyList();
    }

    private static final SearchBarViewState mapSuggestionsToState(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return (SearchBarViewState) mapper.invoke(value);
    }

    private static final void consumeSuggestions(Function1 consumer, Object value) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        consumer.invoke(value);
    }

    /**
     * Runs a full article search. The previous search is always disposed first, so a blank query
     * just cancels any running search and leaves results unchanged. Each non-blank query is sent
     * to analytics before the fetch.
     */
    public final void searchResults(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        io.reactivex.disposables.Disposable disposable = this.resultsDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        if (StringsKt.isBlank(query)) {
            return;
        }
        this.analytics.trackSearchQuery(query);
        // doOnSubscribe sets Loading with setValue at subscription time, on the thread that called
        // searchResults. LiveData allows setValue only on the main thread.
        io.reactivex.Single articles = this.fetchArticlesUseCase.fetchArticles(query, getTenant()).doOnSubscribe(subscription -> postLoading(SearchViewModel.this, (io.reactivex.disposables.Disposable) subscription));
        final ArticlesToResultState articlesToResultState = ArticlesToResultState.INSTANCE;
        // For example, an empty article list maps to Empty, and a list of three articles maps to
        // Results holding those three.
        io.reactivex.Single states = articles.map(value -> mapArticlesToState(articlesToResultState, value));
        // Turns any failure of the fetch or the mapping into an Error state, so observers always
        // get a final state after Loading.
        io.reactivex.Single handled = states.onErrorReturn(throwable -> errorStateOf(SearchViewModel.this, (Throwable) throwable));
        final ResultStatePoster resultStatePoster = new ResultStatePoster(this.mutableResults);
        // Uses postValue because the fetch may finish on another thread; the disposable is kept
        // for the next call and for onCleared.
        this.resultsDisposable = handled.subscribe(value -> consumeResults(resultStatePoster, value));
    }

    private static final void postLoading(SearchViewModel viewModel, io.reactivex.disposables.Disposable disposable) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.mutableResults.setValue(SearchState.Loading.INSTANCE);
    }

    private static final SearchState mapArticlesToState(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return (SearchState) mapper.invoke(value);
    }

    private static final SearchState errorStateOf(SearchViewModel viewModel, Throwable throwable) {
        return viewModel.toErrorState(throwable);
    }

    private static final void consumeResults(Function1 consumer, Object value) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        consumer.invoke(value);
    }

    private final SearchState.Error toErrorState(Throwable throwable) {
        // For example, a TimeOutException or a NoNetworkException gives Error(true), and any other
        // exception, such as IllegalStateException, gives Error(false).
        return new SearchState.Error(!(throwable instanceof TimeOutException) ? throwable instanceof NoNetworkException : true);
    }

    public final LiveData<SearchState> getResults() {
        return this.results;
    }

    public final LiveData<SearchBarViewState> getSearchState() {
        return this.searchBarState;
    }

    /**
     * Throws UninitializedPropertyAccessException naming tenant if setTenant has not been called;
     * the return null after it is never reached.
     */
    public final Tenant getTenant() {
        Tenant tenant = this.tenant;
        if (tenant != null) {
            return tenant;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tenant");
        return null;
    }

    /**
     * Called each time the search text changes. A blank query (empty or only whitespace) resets
     * the bar at once with setValue, so this must be called from the main thread. Any other query
     * gets suggestions after the 500 ms wait.
     */
    public final void onQueryChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        io.reactivex.disposables.Disposable disposable = this.suggestionsDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        if (StringsKt.isBlank(query)) {
            this.mutableSearchBarState.setValue(SearchBarViewState.Companion.getEmpty());
        } else {
            searchSuggestions(query);
        }
    }

    /**
     * Runs when a lifecycle that this observer was added to reaches ON_START, and logs one screen
     * view each time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        this.analytics.trackHelpSearchScreen();
    }

    /**
     * Disposing both chains stops any pending wait or fetch from posting to LiveData after the
     * view model is gone.
     */
    @Override
    protected void onCleared() {
        io.reactivex.disposables.Disposable disposable = this.suggestionsDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        io.reactivex.disposables.Disposable disposable2 = this.resultsDisposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }
    }

    public final void setTenant(Tenant tenant) {
        Intrinsics.checkNotNullParameter(tenant, "<set-?>");
        this.tenant = tenant;
    }

    /**
     * Sends only the article's title to analytics.
     */
    public final void trackArticleClick(HelpArticle helpArticle) {
        Intrinsics.checkNotNullParameter(helpArticle, "helpArticle");
        this.analytics.trackSearchResultSelected(helpArticle.getTitle());
    }

    /**
     * Turns fetched suggestions into a bar state that keeps the query the fetch was for and each
     * suggestion's display string, in fetched order. For example, query "pay" with two suggestions
     * gives SearchBarViewState("pay", [first display string, second display string]).
     */
    static final class SuggestionsToSearchState extends Lambda<SearchViewModel.SearchBarViewState> implements Function1<List<SearchSuggestion>, SearchViewModel.SearchBarViewState> {
        final String query;

        SuggestionsToSearchState(String query) {
            super(1);
            this.query = query;
        }

        @Override
        public final SearchViewModel.SearchBarViewState invoke(List<SearchSuggestion> suggestions) {
            Intrinsics.checkNotNullParameter(suggestions, "suggestions");
            String query = this.query;
            // collectionSizeOrDefault sizes the new list to the input's size, or 10 if the input
            // is not a Collection.
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(suggestions, 10));
            Iterator<SearchSuggestion> it = suggestions.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getDisplayString());
            }
            return new SearchViewModel.SearchBarViewState(query, arrayList);
        }
    }

    /**
     * Function reference bound to the given MutableLiveData's postValue, which is stored as the
     * receiver.
     */
    static final class SearchStatePoster extends FunctionReferenceImpl implements Function1 {
        SearchStatePoster(Object obj) {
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

    /**
     * Holds no state, so one shared instance serves every search.
     */
    static final class ArticlesToResultState extends Lambda<SearchViewModel.SearchState> implements Function1<List<HelpArticle>, SearchViewModel.SearchState> {

        public static final ArticlesToResultState INSTANCE = new ArticlesToResultState();

        ArticlesToResultState() {
            super(1);
        }

        @Override
        public final SearchViewModel.SearchState invoke(List<HelpArticle> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.isEmpty() ? SearchViewModel.SearchState.Empty.INSTANCE : new SearchViewModel.SearchState.Results(it);
        }
    }

    /**
     * Same as SearchStatePoster, but bound to the results LiveData.
     */
    static final class ResultStatePoster extends FunctionReferenceImpl implements Function1 {
        ResultStatePoster(Object obj) {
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
}
