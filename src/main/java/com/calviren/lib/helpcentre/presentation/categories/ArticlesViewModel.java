/*
 * View model for the article list of one category and subcategory. Assigning a data provider makes
 * PresenterObserver attach a permanent observer to the provider's help-centre state. Each non-null
 * state is mapped through ArticlesStateMapper using the selected category and subcategory, then
 * posted to state for the screen to observe. onCleared removes that observer. The selection,
 * navigator and analytics action must be set before use, because their getters throw otherwise.
 * Selecting an article tracks it and opens its URL; onStart records which screen is shown.
 */
package com.calviren.lib.helpcentre.presentation.categories;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import app.help.analytics.HelpCentreTracker;
import com.calviren.lib.faq.domain.model.FaqCategory;
import com.calviren.lib.helpcentre.presentation.FaqDataProvider;
import com.calviren.lib.helpcentre.presentation.HelpCentreNavigator;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ArticlesViewModel extends ViewModel implements LifecycleObserver {
    /**
     * Written only by publishState through postValue, so updates can come from any thread.
     */
    private final MutableLiveData<ArticlesViewState> mutableState;
    /**
     * Read-only view of mutableState that the screen observes.
     */
    private final LiveData<ArticlesViewState> state;
    /**
     * Created once per instance, so PresenterObserver adds and onCleared removes the same
     * reference; a new lambda would not match.
     */
    private final Observer<FaqDataProvider.HelpCentreState> stateObserver;

    /**
     * Holds the current provider; its afterChange hook subscribes stateObserver to each provider
     * that is newly set.
     */
    private final ReadWriteProperty dataProviderDelegate;

    /**
     * Property reference passed to the delegate's getValue and setValue; entry 0 is the
     * dataProvider property.
     */
    @SuppressWarnings({"WeakerAccess", "unchecked"})
    /* package */ static final KProperty<Object>[] delegatedProperties
        = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ArticlesViewModel.class, "dataProvider",
        "getDataProvider()Lcom/calviren/lib/helpcentre/presentation/FaqDataProvider;", 0))};

    /**
     * Must be set before any state arrives, because publishState reads it through a getter that
     * throws while it is null.
     */
    public String selectedCategory;

    public String selectedSubCategory;

    /**
     * Required before selectArticle; getNavigator throws if it was never set.
     */
    public HelpCentreNavigator navigator;
    /**
     * Null for a normal subcategory list; a non-null value marks a custom list, which onStart
     * handles separately.
     */
    private String customArticleListTitle;

    private final HelpCentreTracker analytics;
    private final ArticlesStateMapper faqArticlesMapper;

    /**
     * Action name sent to analytics with every article selection; it must be set before
     * selectArticle.
     */
    @SuppressWarnings("WeakerAccess")
    public String analyticsSelectionAction;

    @SuppressWarnings("WeakerAccess")
    public ArticlesViewModel(
            final HelpCentreTracker analytics,
            final ArticlesStateMapper faqArticlesMapper
    ) {
        super();
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(faqArticlesMapper, "faqArticlesMapper");
        this.analytics = analytics;
        this.faqArticlesMapper = faqArticlesMapper;

        this.mutableState = new MutableLiveData<>();
        this.state = this.mutableState;
        // Runs on each provider state change and forwards the state to publishState together with
        // this view model.
        this.stateObserver = helpCentreState ->
                publishState(ArticlesViewModel.this, helpCentreState);
        Delegates delegates = Delegates.INSTANCE;
        // Starts with no provider, so nothing is observed until setDataProvider is called.
        this.dataProviderDelegate = new PresenterObserver((FaqDataProvider) null, this);
    }

    private static final void publishState(
            ArticlesViewModel viewModel,
            FaqDataProvider.HelpCentreState newState
    ) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // A null state is ignored and leaves the last posted value in place.
        if (newState != null) {
            MutableLiveData<ArticlesViewState> target = viewModel.mutableState;
            // The mapper turns the provider state and the selected category and subcategory into
            // one of the ArticlesViewState cases.
            ArticlesViewState mappedState = viewModel.faqArticlesMapper
                .mapToArticlesState(newState, viewModel.getSelectedCategory(),
                    viewModel.getSelectedSubCategory());
            // postValue can be called off the main thread; several quick posts may be merged, so
            // only the latest is delivered.
            target.postValue(mappedState);
        }
    }

    public final void selectArticle(final FaqCategory.Article article) {
        Intrinsics.checkNotNullParameter(article, "article");
        // Tracking runs first, so the event is recorded even if getting the navigator or opening
        // the URL throws.
        this.analytics.trackArticleAction(this.getAnalyticsSelectionAction(), article.getTitle());
        this.getNavigator().openUrl(article.getUrl());
    }

    public final void setAnalyticsSelectionAction(final String actionName) {
        // The setters reject null, so a value cannot be cleared once it is set.
        Intrinsics.checkNotNullParameter(actionName, "<set-?>");
        this.analyticsSelectionAction = actionName;
    }

    public final void setNavigator(final HelpCentreNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "<set-?>");
        this.navigator = navigator;
    }

    public final void setSelectedCategory(final String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.selectedCategory = category;
    }

    public final void setSelectedSubCategory(final String subcategory) {
        Intrinsics.checkNotNullParameter(subcategory, "<set-?>");
        this.selectedSubCategory = subcategory;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // observeForever is not tied to a lifecycle, so without this removal the provider would
        // keep a reference to this view model after it is cleared.
        FaqDataProvider provider = this.getDataProvider();
        if (provider != null) {
            LiveData<FaqDataProvider.HelpCentreState> stateData = provider.getState();
            if (stateData != null) {
                stateData.removeObserver(this.stateObserver);
            }
        }

    }

    /**
     * Called when an observed lifecycle reaches ON_START; this only happens if this object has
     * been added to a lifecycle as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (this.customArticleListTitle != null) {
            // A custom list is tracked only for one fixed subcategory string; any other
            // combination is logged as an error instead.
            if (Intrinsics.areEqual(this.getSelectedSubCategory(), "Linkt app")) {
                this.analytics.trackAppHelpScreen();
            } else {
                // For example, title T with subcategory S gives "Unknown custom article list with
                // title: T and subcategory: S.".
                String message = "Unknown custom article list with title: " + this.customArticleListTitle + " and subcategory: " + this.getSelectedSubCategory() + '.';
                Throwable throwable = new IllegalArgumentException(message);
                // Logged rather than thrown, so the screen keeps running.
                timber.log.Timber.e(throwable);
            }
        } else {
            // Normal lists report the category and subcategory; both getters throw if no selection
            // was set.
            this.analytics.trackSubCategoryScreen(this.getSelectedCategory(), this.getSelectedSubCategory());
        }
    }

    // Gives PresenterObserver access to the private state observer.
    public static final Observer getStateObserver(ArticlesViewModel model) {
        return model.stateObserver;
    }

    public final LiveData<ArticlesViewState> getState() {
        return state;
    }

    public final String getAnalyticsSelectionAction() {
        String action = this.analyticsSelectionAction;
        // Throws UninitializedPropertyAccessException naming the property, like reading an unset
        // Kotlin lateinit.
        if (action == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSelectionAction");
        }

        return action;
    }

    public final String getCustomArticleListTitle() {
        return this.customArticleListTitle;
    }

    public final FaqDataProvider getDataProvider() {
        // Reads through the delegate; returns null until setDataProvider stores a provider.
        return (FaqDataProvider)
            dataProviderDelegate.getValue(this, delegatedProperties[0]);
    }

    public final HelpCentreNavigator getNavigator() {
        HelpCentreNavigator current = this.navigator;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }

        return current;
    }

    public final String getSelectedCategory() {
        String category = this.selectedCategory;
        if (category == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedCategory");
        }

        return category;
    }

    public final String getSelectedSubCategory() {
        String subcategory = this.selectedSubCategory;
        if (subcategory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedSubCategory");
        }

        return subcategory;
    }

    public final void refresh() {
        FaqDataProvider presenter = this.getDataProvider();
        // With no provider this does nothing; otherwise the reload's result reaches state through
        // the observer.
        if (presenter != null) {
            presenter.reloadFaqs();
        }

    }

    public final void setCustomArticleListTitle(final String custom) {
        // May be null, which sends onStart back to normal subcategory tracking.
        this.customArticleListTitle = custom;
    }

    public final void setDataProvider(final FaqDataProvider presenter) {
        // Storing through the delegate triggers afterChange, which starts observing the new
        // provider's state.
        this.dataProviderDelegate.setValue(this, delegatedProperties[0], presenter);
    }

    /**
     * The states the article screen can be in: Loading, Loaded with articles, Failed, or Hidden;
     * the mapper returns one of them.
     */
    public abstract static class ArticlesViewState {

        private ArticlesViewState() {
        }

        /**
         * Reached only through this marker constructor; every nested case passes null.
         */
        public ArticlesViewState(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Loading extends ArticlesViewState {
            public static final Loading INSTANCE = new Loading();

            private Loading() {
                super(null);
            }
        }

        /**
         * Holds the article list as given; the constructor rejects null.
         */
        public static final class Loaded extends ArticlesViewState {
            private final List<FaqCategory.Article> articles;

            public final List<FaqCategory.Article> getArticles() {
                return this.articles;
            }

            public Loaded(List<FaqCategory.Article> data) {
                super(null);
                Intrinsics.checkNotNullParameter(data, "data");
                this.articles = data;
            }
        }

        public static final class Failed extends ArticlesViewState {
            /**
             * Shared instance built in the static block when the class is first used; the
             * fieldless cases compare by identity.
             */
            public static final ArticlesViewModel.ArticlesViewState.Failed INSTANCE;

            private Failed() {
                super(null);
            }

            static {
                ArticlesViewModel.ArticlesViewState.Failed instance = new ArticlesViewModel.ArticlesViewState.Failed();
                INSTANCE = instance;
            }
        }

        public static final class Hidden extends ArticlesViewState {
            /**
             * Single shared instance, built the same way as Failed.
             */
            public static final ArticlesViewModel.ArticlesViewState.Hidden INSTANCE;

            private Hidden() {
                super(null);
            }

            static {
                ArticlesViewModel.ArticlesViewState.Hidden instance = new ArticlesViewModel.ArticlesViewState.Hidden();
                INSTANCE = instance;
            }
        }
    }
}
