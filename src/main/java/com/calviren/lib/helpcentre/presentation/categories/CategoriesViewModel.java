/*
 * Backs the screen that lists all help-centre categories. Once setDataProvider is called, every
 * state the provider emits goes through toUiState and is posted to faqData. A success becomes a
 * list of categories, loading becomes Loading, and failure becomes an error state whose retry
 * button asks the provider to reload. The observer is removed in onCleared. Navigation and
 * analytics run from the category-click and ON_START hooks, and the navigator must be set before
 * any click.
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

import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;
import com.calviren.lib.faq.domain.model.FaqCategory;
import com.calviren.lib.helpcentre.presentation.FaqDataProvider;
import com.calviren.lib.helpcentre.presentation.HelpCentreNavigator;
import com.calviren.lib.helpcentre.presentation.UiState;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

import app.resources2.DrawableIds;
import app.resources2.StringIds;

import resources.ResourceProvider;

import kotlin.Unit;

public final class CategoriesViewModel extends ViewModel implements LifecycleObserver {
    /**
     * getNavigator throws until this has been set through setNavigator.
     */
    public HelpCentreNavigator navigator;
    private final ResourceProvider resourcesService;
    private final HelpCentreTracker analytics;
    /**
     * A single observer instance is kept so that onCleared can remove the exact reference that
     * setDataProvider registered.
     */
    private final Observer<FaqDataProvider.HelpCentreState> resultObserver;
    private FaqDataProvider dataProvider;
    private final MutableLiveData<UiState> faqDataState;
    /**
     * Callers get a read-only LiveData view of the same object that onFaqDataChanged posts to.
     */
    private final LiveData<UiState> faqData;

    public CategoriesViewModel(ResourceProvider resourcesService, HelpCentreTracker analytics) {
        this.resourcesService = resourcesService;
        this.analytics = analytics;
        resultObserver = result -> onFaqDataChanged(result);
        faqDataState = new MutableLiveData<>();
        faqData = faqDataState;
    }

    private void onFaqDataChanged(FaqDataProvider.HelpCentreState result) {
        // postValue allows delivery from any thread, and the UI receives the value later on the
        // main thread. A null state throws NullPointerException here.
        faqDataState.postValue(toUiState(Objects.requireNonNull(result)));
    }

    /**
     * The observer was added with observeForever, which is not tied to any lifecycle. It has to be
     * removed here, or the provider's LiveData would keep this ViewModel reachable after it is
     * cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        FaqDataProvider provider = getDataProvider();
        if (provider != null) {
            LiveData<FaqDataProvider.HelpCentreState> state = provider.getState();
            if (state != null) {
                state.removeObserver(resultObserver);
            }
        }
    }

    private UiState toUiState(FaqDataProvider.HelpCentreState result) {
        UiState state;
        if (result instanceof FaqDataProvider.HelpCentreState.SuccessState) {
            // The map's values are copied into a new list in the map's own iteration order, so
            // later changes to the map do not reach the UI state.
            state = new UiState.Data<>(new ArrayList<>(
                    ((FaqDataProvider.HelpCentreState.SuccessState) result).getData().values()));
        } else if (result instanceof FaqDataProvider.HelpCentreState.LoadingState) {
            state = UiState.Loading.INSTANCE;
        } else {
            if (!(result instanceof FaqDataProvider.HelpCentreState.FailedState)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable error = ((FaqDataProvider.HelpCentreState.FailedState) result).getError();
            // Network and time-out failures show the network-error image and text. All other
            // errors are first reported to analytics, then shown as the generic error. Both kinds
            // offer the same retry action.
            if (error instanceof NoNetworkException || error instanceof TimeOutException) {
                state = new UiState.ErrorState(
                        DrawableIds.networkError,
                        resourcesService.getString(StringIds.networkErrorTitle).toString(),
                        resourcesService.getString(StringIds.networkErrorDescription).toString(),
                        new UiState.ErrorState.ErrorAction(
                                resourcesService.getString(StringIds.retry).toString(),
                                () -> {
                                    // The retry callback returns Unit because the action expects a
                                    // Kotlin function type.
                                    onRetryClicked();
                                    return Unit.INSTANCE;
                                }));
            } else {
                analytics.trackBrowseCategoriesError();
                state = new UiState.ErrorState(
                        DrawableIds.genericError,
                        resourcesService.getString(StringIds.genericErrorTitle).toString(),
                        resourcesService.getString(StringIds.genericErrorDescription).toString(),
                        new UiState.ErrorState.ErrorAction(
                                resourcesService.getString(StringIds.retry).toString(),
                                () -> {
                                    onRetryClicked();
                                    return Unit.INSTANCE;
                                }));
            }
        }
        return state;
    }

    /**
     * Does nothing when no provider is set. When a provider is set, the reload's new states come
     * back through the same observer.
     */
    private void onRetryClicked() {
        FaqDataProvider provider = getDataProvider();
        if (provider != null) {
            provider.reloadFaqs();
        }
    }

    /**
     * This runs on ON_START of whatever lifecycle this object has been registered with.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        analytics.trackAllCategoriesScreen();
    }

    public final void setNavigator(HelpCentreNavigator navigator) {
        this.navigator = navigator;
    }

    public final LiveData<UiState> getFaqData() {
        return faqData;
    }

    public final FaqDataProvider getDataProvider() {
        return dataProvider;
    }

    public final HelpCentreNavigator getNavigator() {
        HelpCentreNavigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        // Mirrors an unset Kotlin lateinit property, so the error type and message match that
        // case.
        throw new UninitializedPropertyAccessException("lateinit property navigator has not been initialized");
    }

    // The value is stored before the null check, then the new provider's state is observed.
    public final void setDataProvider(FaqDataProvider provider) {
        dataProvider = provider;
        if (provider == null) {
            throw new IllegalStateException("cannot reset to null");
        }
        // LiveData requires observeForever to be called on the main thread. If the LiveData
        // already holds a value, the observer receives it at once. Only the provider held when the
        // ViewModel is cleared has this observer removed.
        provider.getState().observeForever(resultObserver);
    }

    /**
     * The event is tracked before navigation, and the category's name is what gets passed to
     * openArticle.
     */
    public final void onCategoryClicked(FaqCategory category) {
        analytics.trackCategorySelected(category.getName());
        getNavigator().openArticle(category.getName());
    }
}
