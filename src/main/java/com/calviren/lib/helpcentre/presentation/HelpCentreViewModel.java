/*
 * View model for the help centre. It loads FAQ categories for the selected tenant, resolves a
 * tenant through tenantUseCase, and drives navigation through a ViewState LiveData. Several
 * LiveData fields are created lazily by their getters, and getState and getFetchingUserLocation
 * start their Rx work on first call, so the first observer triggers the work. fetchFaqs reads
 * selectedTenant, which starts as LINKT_VIC; a found tenant replaces it and triggers reloadFaqs.
 * Navigation methods write _viewState and throw if getViewState has not run yet. onCleared
 * disposes both subscriptions.
 */
package com.calviren.lib.helpcentre.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calviren.lib.linktdomain.model.Tenant;

import resources.ResourceProvider;

import app.helpcentre.StringRes;

import kotlin.jvm.functions.Function1;

import ui2.SingleEventLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import faq.FaqScreen;
import faq.FaqService;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public final class HelpCentreViewModel extends ViewModel implements FaqDataProvider, HelpCentreNavigator {

    /**
     * Subscription of the latest FAQ fetch. It is disposed before each new fetch subscribes and
     * again in onCleared.
     */
    private Disposable faqDisposable;
    /**
     * Subscription of the tenant lookup, disposed in onCleared.
     */
    private Disposable locationDisposable;
    /**
     * Null until the first getState call. The fetch callbacks read it through stateOf and skip
     * publishing while it is null.
     */
    private MutableLiveData<HelpCentreContract.HelpCentreState> state;
    private final FaqService faqDataFetcher;
    private final FaqScreen tenantUseCase;
    /**
     * Null until getFetchingUserLocation first runs. The lookup callbacks throw
     * UninitializedPropertyAccessException if it is null, but that getter creates it before
     * starting the lookup.
     */
    private MutableLiveData<Boolean> fetchingUserLocation;
    /**
     * Starts as LINKT_VIC. fetchFaqs and onSearchSelected need a non-null value and throw
     * NullPointerException if a caller sets it to null.
     */
    private MutableLiveData<Tenant> selectedTenant;

    /**
     * Created by getViewState and seeded with InitialState. Every navigation method throws
     * UninitializedPropertyAccessException if called before that getter.
     */
    private MutableLiveData<ViewState> _viewState;

    private final ResourceProvider resourcesService;

    /**
     * Receives Unit when the tenant lookup returns anything other than TenantFound.
     */
    private final SingleEventLiveData<Unit> failureEvent;

    private final SingleEventLiveData<String> _urlLiveData;
    /**
     * Read-only view of _urlLiveData for observers; openUrl is its only writer.
     */
    private final LiveData<String> urlLiveData;

    public HelpCentreViewModel(FaqService faqDataFetcher, FaqScreen getTenantForHelpCentre, ResourceProvider resourcesService) {
        // Each dependency must be non-null; checkNotNullParameter throws, naming the parameter.
        Intrinsics.checkNotNullParameter(faqDataFetcher, "faqDataFetcher");
        Intrinsics.checkNotNullParameter(getTenantForHelpCentre, "getTenantForHelpCentre");
        Intrinsics.checkNotNullParameter(resourcesService, "resourcesService");
        this.faqDataFetcher = faqDataFetcher;
        this.tenantUseCase = getTenantForHelpCentre;
        this.resourcesService = resourcesService;

        this.failureEvent = new SingleEventLiveData();

        this._urlLiveData = new SingleEventLiveData();
        this.urlLiveData = this._urlLiveData;

        this.selectedTenant = new MutableLiveData();
        // A default tenant lets a FAQ fetch start before any lookup result arrives.
        selectedTenant.setValue(Tenant.LINKT_VIC);
    }

    /**
     * Builds and subscribes one FAQ fetch for the current tenant. It shows LoadingState on
     * subscribe, maps success to SuccessState and errors to FailedState, and posts the final
     * state. Each call disposes the previous fetch's subscription just before subscribing the new
     * one.
     */
    private final void fetchFaqs() {
        Object tenant = getSelectedTenant().getValue();
        // Throws NullPointerException if the selected tenant was set to null.
        Intrinsics.checkNotNull(tenant);
        Single faqs = faqDataFetcher.fetchAll((Tenant) tenant);
        Function1 mapper = FaqCategoriesMapper.INSTANCE;
        // FaqCategoriesMapper wraps the fetched category map in SuccessState.
        Single mapped = faqs.map(value -> mapToState(mapper, value));

        // Runs at subscribe time, on the thread that called fetchFaqs. It uses setValue, which
        // LiveData accepts only on the main thread.
        final class ShowLoading extends Lambda implements Function1 {
            ShowLoading() {
                super(1);
            }

            public final void accept(Disposable it) {
                MutableLiveData live = stateOf(HelpCentreViewModel.this);
                // state is null if reloadFaqs runs before any getState call; the loading state is
                // then dropped.
                if (live != null) {
                    live.setValue(HelpCentreContract.HelpCentreState.LoadingState.INSTANCE);
                }
            }

            @Override
            public Object invoke(Object value) {
                accept((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new ShowLoading();
        // onErrorReturn turns upstream errors into a FailedState value, so the one-argument
        // subscribe below receives failures as ordinary results.
        Single guarded = mapped.doOnSubscribe(value -> runOnFaqsSubscribe(onSubscribe, value))
                .onErrorReturn(error -> toFailedState((Throwable) error));

        final class PublishState extends Lambda implements Function1 {
            PublishState() {
                super(1);
            }

            /**
             * Uses postValue because the result may arrive on another thread. LiveData applies it
             * on the main thread, and if several posts happen before that, only the last is kept.
             */
            public final void accept(HelpCentreContract.HelpCentreState next) {
                MutableLiveData live = stateOf(HelpCentreViewModel.this);
                if (live != null) {
                    live.postValue(next);
                }
            }

            @Override
            public Object invoke(Object value) {
                accept((HelpCentreContract.HelpCentreState) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onResult = new PublishState();
        // Disposing first stops the earlier fetch from delivering further callbacks once a new one
        // starts.
        if (faqDisposable != null) {
            faqDisposable.dispose();
        }
        faqDisposable = guarded.subscribe(value -> runOnFaqsResult(onResult, value));
    }

    /**
     * These four static helpers only forward the Rx lambda arguments to the Function1 callbacks.
     */
    private static final HelpCentreContract.HelpCentreState mapToState(Function1 function, Object value) {
        return (HelpCentreContract.HelpCentreState) function.invoke(value);
    }

    private static final void runOnFaqsSubscribe(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final HelpCentreContract.HelpCentreState toFailedState(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new HelpCentreContract.HelpCentreState.FailedState(it);
    }

    private static final void runOnFaqsResult(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Subscribes once to tenantUseCase.states(). It sets the fetching flag true on subscribe and
     * false on the result. On TenantFound it switches the selected tenant and refetches FAQs; any
     * other result fires failureEvent.
     */
    private final void fetchUserLocation() {
        Single states = tenantUseCase.states();

        final class ShowFetching extends Lambda implements Function1 {
            ShowFetching() {
                super(1);
            }

            /**
             * Like ShowLoading, this runs synchronously at subscribe time and uses setValue, so it
             * needs the main thread.
             */
            public final void accept(Disposable it) {
                MutableLiveData live = fetchingLocationOf(HelpCentreViewModel.this);
                if (live == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_fetchingUserLocation");
                    live = null;
                }
                live.setValue(Boolean.TRUE);
            }

            @Override
            public Object invoke(Object value) {
                accept((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new ShowFetching();
        Single watched = states.doOnSubscribe(value -> runOnLocationSubscribe(onSubscribe, value));

        final class HandleTenant extends Lambda implements Function1 {
            HandleTenant() {
                super(1);
            }

            public final void accept(FaqScreen.TenantState result) {
                MutableLiveData live = fetchingLocationOf(HelpCentreViewModel.this);
                if (live == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_fetchingUserLocation");
                    live = null;
                }
                // Cleared before branching, so both kinds of result reset the flag.
                live.postValue(Boolean.FALSE);
                if (result instanceof FaqScreen.TenantState.TenantFound) {
                    // Unlike the postValue above, this setValue needs the callback on the main
                    // thread. The tenant must be set before reloadFaqs, because fetchFaqs reads
                    // it.
                    HelpCentreViewModel.this.getSelectedTenant().setValue(((FaqScreen.TenantState.TenantFound) result).getTenant());
                    HelpCentreViewModel.this.reloadFaqs();
                } else {
                    // Posted, so observers may receive it after this callback returns.
                    HelpCentreViewModel.this.getFailureEvent().postValue(Unit.INSTANCE);
                }
            }

            @Override
            public Object invoke(Object value) {
                accept((FaqScreen.TenantState) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onResult = new HandleTenant();
        // fetchUserLocation is called only from the first getFetchingUserLocation call, so there
        // is one lookup per view model.
        locationDisposable = watched.subscribe(value -> runOnLocationResult(onResult, value));
    }

    private static final void runOnLocationSubscribe(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void runOnLocationResult(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Shows the subcategories of the given category; this produces the same ViewState as
     * openArticle.
     */
    public final void showPreSelectedCategory(String preSelectedCategory) {
        Intrinsics.checkNotNullParameter(preSelectedCategory, "preSelectedCategory");
        MutableLiveData<ViewState> viewState = this._viewState;
        if (viewState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_viewState");
            viewState = null;
        }
        viewState.setValue(new ViewState.SubcategoriesState(preSelectedCategory));
    }

    @Override
    public void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Observers see this through getUrlLiveData.
        _urlLiveData.setValue(url);
    }

    @Override
    public void openArticle(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        MutableLiveData<ViewState> viewState = this._viewState;
        if (viewState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_viewState");
            viewState = null;
        }
        // The argument is treated as a category name, producing a SubcategoriesState rather than
        // an article view.
        viewState.setValue(new ViewState.SubcategoriesState(categoryName));
    }

    @Override
    public void openCategory(String categoryName, String subCategoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(subCategoryName, "subCategoryName");
        MutableLiveData<ViewState> viewState = this._viewState;
        if (viewState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_viewState");
            viewState = null;
        }
        // Mask 12 is 4 | 8, so the masked constructor nulls both customTitle and
        // analyticsCustomSelectionAction. The result equals new ArticlesState(categoryName,
        // subCategoryName, null, null).
        viewState.setValue(new ViewState.ArticlesState(categoryName, subCategoryName, (String) null, (String) null, 12, (DefaultConstructorMarker) null));
    }

    @Override
    public void openContactUs() {
        MutableLiveData<ViewState> viewState = this._viewState;
        if (viewState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_viewState");
            viewState = null;
        }
        // Contact-us navigation is expressed as HomeState.
        viewState.setValue(ViewState.HomeState.INSTANCE);
    }

    @Override
    public void navigateUp() {
        MutableLiveData<ViewState> viewState = this._viewState;
        if (viewState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_viewState");
            viewState = null;
        }
        // Always produces the same article list: literal category and subcategory strings, with
        // the title and analytics action read from string resources and converted from
        // CharSequence with toString.
        viewState.setValue(new ViewState.ArticlesState("Managing my account", "Linkt app",
                resourcesService.getText(StringRes.linktAppArticlesTitle).toString(),
                resourcesService.getText(StringRes.linktAppAnalyticsAction).toString()));
    }

    /**
     * Public refetch. If getState has not run yet, the request still goes out but its loading and
     * result states are dropped.
     */
    @Override
    public void reloadFaqs() {
        this.fetchFaqs();
    }

    @Override
    public LiveData<HelpCentreContract.HelpCentreState> getState() {
        // The LiveData must exist before fetchFaqs runs, or the loading state would be dropped.
        // Later calls return the same instance without refetching.
        if (this.state == null) {
            this.state = new MutableLiveData<>();
            this.fetchFaqs();
        }

        MutableLiveData<HelpCentreContract.HelpCentreState> current = this.state;
        Intrinsics.checkNotNull(current);
        return current;
    }

    public final LiveData<Boolean> getFetchingUserLocation() {
        // Creates the flag before starting the lookup, because the lookup callbacks throw if it is
        // null. Only the first call starts a lookup.
        if (this.fetchingUserLocation == null) {
            this.fetchingUserLocation = new MutableLiveData<>();
            this.fetchUserLocation();
        }

        MutableLiveData<Boolean> fetching = this.fetchingUserLocation;
        if (fetching == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_fetchingUserLocation");
            fetching = null;
        }
        return fetching;
    }

    @Override
    public MutableLiveData<Tenant> getSelectedTenant() {
        return this.selectedTenant;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Disposable location = this.locationDisposable;
        if (location != null) {
            location.dispose();
        }

        Disposable faqs = this.faqDisposable;
        if (faqs != null) {
            faqs.dispose();
        }
    }

    public final LiveData<ViewState> getViewState() {
        // The first call seeds InitialState; after that, the navigation methods can be used.
        if (this._viewState == null) {
            MutableLiveData<ViewState> created = new MutableLiveData<>();
            created.setValue(ViewState.InitialState.INSTANCE);
            this._viewState = created;
        }

        MutableLiveData<ViewState> viewState = this._viewState;
        if (viewState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_viewState");
            viewState = null;
        }
        return viewState;
    }

    @Override
    public void onSearchSelected(String prefillTerm) {
        // Needs getViewState to have run and a non-null tenant. The search state captures the
        // tenant at this moment, so a later tenant change does not alter it.
        Intrinsics.checkNotNullParameter(prefillTerm, "prefillTerm");
        MutableLiveData<ViewState> viewState = this._viewState;
        if (viewState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_viewState");
            viewState = null;
        }

        Object value = getSelectedTenant().getValue();
        Intrinsics.checkNotNull(value);
        Tenant tenant = (Tenant) value;
        viewState.setValue(new ViewState.SearchState(tenant, prefillTerm));
    }

    public final LiveData<String> getUrlLiveData() {
        return this.urlLiveData;
    }

    public final SingleEventLiveData<Unit> getFailureEvent() {
        return this.failureEvent;
    }

    // Accessors used by the local callback classes.
    public static final MutableLiveData stateOf(HelpCentreViewModel model) {
        // Returns the raw field, so it gives null before getState has run.
        return model.state;
    }

    public static final MutableLiveData fetchingLocationOf(HelpCentreViewModel model) {
        // Returns the raw field, so it gives null before getFetchingUserLocation has run.
        return model.fetchingUserLocation;
    }


    /**
     * Immutable navigation destinations. ArticlesState, SubcategoriesState and SearchState compare
     * by their fields, while HomeState and InitialState are single instances compared by identity.
     */
    public abstract static class ViewState {
        private ViewState() {
        }

        public ViewState(DefaultConstructorMarker marker) {
            this();
        }

        public static final class ArticlesState extends ViewState {
            private final String categoryName;
            private final String subCategoryName;
            private final String customTitle;
            private final String analyticsCustomSelectionAction;

            // Bit 4 drops customTitle, bit 8 drops analyticsCustomSelectionAction.
            public ArticlesState(String categoryName, String subCategoryName, String customTitle,
                    String analyticsCustomSelectionAction, int mask, DefaultConstructorMarker marker) {
                // For example, mask 4 sets customTitle to null and keeps
                // analyticsCustomSelectionAction; mask 0 keeps both.
                this(categoryName, subCategoryName, (mask & 4) != 0 ? null : customTitle,
                        (mask & 8) != 0 ? null : analyticsCustomSelectionAction);
            }

            public ArticlesState(String categoryName, String subCategoryName, String customTitle, String analyticsCustomSelectionAction) {
                super((DefaultConstructorMarker) null);
                // Only the first two names are required; the title and analytics action may be
                // null.
                Intrinsics.checkNotNullParameter(categoryName, "categoryName");
                Intrinsics.checkNotNullParameter(subCategoryName, "subCategoryName");
                this.categoryName = categoryName;
                this.subCategoryName = subCategoryName;
                this.customTitle = customTitle;
                this.analyticsCustomSelectionAction = analyticsCustomSelectionAction;
            }

            public final String getAnalyticsCustomSelectionAction() {
                return this.analyticsCustomSelectionAction;
            }

            public final String getCategoryName() {
                return this.categoryName;
            }

            public final String getCustomTitle() {
                return this.customTitle;
            }

            public final String getSubCategoryName() {
                return this.subCategoryName;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ArticlesState)) {
                    return false;
                }
                ArticlesState that = (ArticlesState) other;
                if (!Intrinsics.areEqual(this.categoryName, that.categoryName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.subCategoryName, that.subCategoryName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.customTitle, that.customTitle)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.analyticsCustomSelectionAction, that.analyticsCustomSelectionAction)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines the fields in order with multiplier 31, counting a null field as 0.
                // This matches equals, which treats two nulls as equal.
                int result = (this.categoryName.hashCode() * 31 + this.subCategoryName.hashCode()) * 31;
                String title = this.customTitle;
                int withTitle = (result + (title == null ? 0 : title.hashCode())) * 31;
                String action = this.analyticsCustomSelectionAction;
                return withTitle + (action != null ? action.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "Articles(categoryName=" + this.categoryName + ", subCategoryName=" + this.subCategoryName
                        + ", customTitle=" + this.customTitle
                        + ", analyticsCustomSelectionAction=" + this.analyticsCustomSelectionAction + ")";
            }
        }

        public static final class SubcategoriesState extends ViewState {
            private final String categoryName;

            public SubcategoriesState(String categoryName) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(categoryName, "categoryName");
                this.categoryName = categoryName;
            }

            public final String getCategoryName() {
                return this.categoryName;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SubcategoriesState)) {
                    return false;
                }
                SubcategoriesState that = (SubcategoriesState) other;
                if (!Intrinsics.areEqual(this.categoryName, that.categoryName)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Same field as equals, so equal states share a hash.
                return this.categoryName.hashCode();
            }

            @Override
            public String toString() {
                return "Subcategories(categoryName=" + this.categoryName + ")";
            }
        }

        public static final class HomeState extends ViewState {
            public static final ViewState.HomeState INSTANCE;

            private HomeState() {
                super((DefaultConstructorMarker) null);
            }

            static {
                ViewState.HomeState instance = new HomeState();
                INSTANCE = instance;
            }
        }

        public static final class InitialState extends ViewState {
            public static final ViewState.InitialState INSTANCE;

            private InitialState() {
                super((DefaultConstructorMarker) null);
            }

            static {
                ViewState.InitialState instance = new InitialState();
                INSTANCE = instance;
            }
        }

        public static final class SearchState extends ViewState {
            private final Tenant tenant;
            private final String prefillTerm;

            public SearchState(Tenant tenant, String prefillTerm) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(tenant, "tenant");
                Intrinsics.checkNotNullParameter(prefillTerm, "prefillTerm");
                this.tenant = tenant;
                this.prefillTerm = prefillTerm;
            }

            public final String getPrefillTerm() {
                return this.prefillTerm;
            }

            public final Tenant getTenant() {
                return this.tenant;
            }

            @Override
            public boolean equals(Object other) {
                boolean result;
                if (this != other) {
                    ViewState.SearchState that = other instanceof ViewState.SearchState
                            ? (ViewState.SearchState) other : null;
                    if (that == null) {
                        result = false;
                    } else if (this.tenant != that.tenant) {
                        result = false;
                    } else if (!Intrinsics.areEqual(this.prefillTerm, that.prefillTerm)) {
                        result = false;
                    } else {
                        result = true;
                    }
                } else {
                    result = true;
                }

                return result;
            }

            @Override
            public int hashCode() {
                // Both fields are non-null after construction, so no null handling is needed.
                return this.tenant.hashCode() * 31 + this.prefillTerm.hashCode();
            }

            @Override
            public String toString() {
                // Renders as Search(tenant=..., prefillTerm=...).
                StringBuilder builder = (new StringBuilder()).append("Search(tenant=");
                Tenant currentTenant = this.tenant;
                builder = builder.append(currentTenant).append(", prefillTerm=");
                String term = this.prefillTerm;
                return builder.append(term).append(")").toString();
            }
        }
    }
}
