/*
 * Backs the screen that lists the subcategory names of one selected category. After
 * setSelectedCategory and setDataProvider, each provider state is mapped by toUiState and posted
 * to faqData. A success becomes the names of the selected category's subcategories. Loading
 * becomes Loading. A missing category or any failure becomes a generic error whose only text is
 * its title. selectedCategory is read by onStart, toUiState and subcategory clicks, so it must be
 * set before any of these run. refreshData asks the provider to reload, and the result arrives
 * through the same observer.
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
import com.calviren.lib.helpcentre.presentation.UiState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

import timber.log.Timber;

import app.resources2.StringIds;

import resources.ResourceProvider;

public final class SubCategoriesViewModel extends ViewModel implements LifecycleObserver {
    /**
     * getSelectedCategory throws until this is set, and it also serves as the key for looking up
     * the category.
     */
    public String selectedCategory;
    public HelpCentreNavigator navigator;
    private final ResourceProvider resourcesService;
    private final HelpCentreTracker analytics;
    /**
     * A single observer instance is kept so that onCleared can remove the same reference that was
     * registered.
     */
    private final Observer<FaqDataProvider.HelpCentreState> faqDataObserver;
    private FaqDataProvider dataProvider;
    private final MutableLiveData<UiState> faqDataState;
    private final LiveData<UiState> faqData;

    public SubCategoriesViewModel(ResourceProvider resourcesService, HelpCentreTracker analytics) {
        this.resourcesService = resourcesService;
        this.analytics = analytics;
        faqDataObserver = result -> onFaqDataChanged(result);
        faqDataState = new MutableLiveData<>();
        faqData = faqDataState;
    }

    private void onFaqDataChanged(FaqDataProvider.HelpCentreState result) {
        // State objects can arrive on any thread, because postValue moves delivery to the main
        // thread. A null state throws NullPointerException.
        faqDataState.postValue(toUiState(Objects.requireNonNull(result)));
    }

    public final LiveData<UiState> getFaqData() {
        return faqData;
    }

    public final String getSelectedCategory() {
        String selectedCategory = this.selectedCategory;
        if (selectedCategory != null) {
            return selectedCategory;
        }
        throw new UninitializedPropertyAccessException(
                "lateinit property selectedCategory has not been initialized");
    }

    public final void setSelectedCategory(String selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        analytics.trackCategoryScreen(getSelectedCategory());
    }

    /**
     * The observer was added with observeForever, so it has to be removed here explicitly.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        FaqDataProvider provider = getDataProvider();
        if (provider != null) {
            LiveData<FaqDataProvider.HelpCentreState> state = provider.getState();
            if (state != null) {
                state.removeObserver(faqDataObserver);
            }
        }
    }

    private UiState toUiState(FaqDataProvider.HelpCentreState result) {
        UiState state;
        if (result instanceof FaqDataProvider.HelpCentreState.SuccessState) {
            FaqCategory category = (FaqCategory) ((FaqDataProvider.HelpCentreState.SuccessState) result).getData()
                    .get(getSelectedCategory());
            if (category != null) {
                List<FaqCategory> subcategories = category.getSubcategories();
                // Each subcategory's name is collected in list order. Example: subcategories
                // [Refunds, Invoices] give Data(["Refunds", "Invoices"]). getSubcategories() must
                // be non-null here, or this line throws NullPointerException.
                ArrayList<String> subCategoryNames = new ArrayList<>(subcategories.size());
                for (FaqCategory subcategory : subcategories) {
                    subCategoryNames.add(subcategory.getName());
                }
                state = new UiState.Data<>(subCategoryNames);
            } else {
                // The missing category is logged with its name before the error state is built.
                Timber.e(new IllegalArgumentException("Selected category not found: " + getSelectedCategory()));
                // mask 11 leaves image, title and action at their defaults
                state = new UiState.ErrorState(null, null,
                        resourcesService.getString(StringIds.genericErrorTitle).toString(), null, 11, null);
            }
        } else if (result instanceof FaqDataProvider.HelpCentreState.LoadingState) {
            state = UiState.Loading.INSTANCE;
        } else {
            if (!(result instanceof FaqDataProvider.HelpCentreState.FailedState)) {
                // Every failure, network errors included, gets this same title-only error with no
                // retry action and no analytics event.
                throw new NoWhenBranchMatchedException();
            }
            // mask 11 leaves image, title and action at their defaults
            state = new UiState.ErrorState(null, null,
                    resourcesService.getString(StringIds.genericErrorTitle).toString(), null, 11, null);
        }
        return state;
    }

    public final void setNavigator(HelpCentreNavigator navigator) {
        this.navigator = navigator;
    }

    public final void onSubcategoryClicked(String subcategory) {
        // Both the parent category name and the tapped subcategory name go to the navigator, and
        // either getter throws if its value is unset.
        getNavigator().openCategory(getSelectedCategory(), subcategory);
    }

    /**
     * Does nothing until a provider is set. Otherwise the reload result arrives through
     * faqDataObserver.
     */
    public final void refreshData() {
        FaqDataProvider provider = getDataProvider();
        if (provider != null) {
            provider.reloadFaqs();
        }
    }

    public final HelpCentreNavigator getNavigator() {
        HelpCentreNavigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        throw new UninitializedPropertyAccessException("lateinit property navigator has not been initialized");
    }

    public final FaqDataProvider getDataProvider() {
        return dataProvider;
    }

    // The value is stored before the null check, then the new provider's state is observed.
    public final void setDataProvider(FaqDataProvider provider) {
        dataProvider = provider;
        if (provider == null) {
            throw new IllegalStateException("cannot reset to null");
        }
        // observeForever must run on the main thread. Any value the LiveData already holds is
        // delivered at once, so selectedCategory should be set before this call.
        provider.getState().observeForever(faqDataObserver);
    }
}
