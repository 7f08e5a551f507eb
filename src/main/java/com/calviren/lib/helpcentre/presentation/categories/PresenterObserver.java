/*
 * Observable delegate behind ArticlesViewModel's data provider. After each assignment, afterChange
 * subscribes the view model's single state observer to the new provider's state with
 * observeForever, so no lifecycle owner is needed. A null provider or null state adds no
 * subscription.
 */
package com.calviren.lib.helpcentre.presentation.categories;

import androidx.lifecycle.LiveData;

import com.calviren.lib.helpcentre.presentation.FaqDataProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

// Starts observing the state of each newly assigned data provider.
public final class PresenterObserver extends ObservableProperty {
    final ArticlesViewModel model;

    public PresenterObserver(Object initialValue, ArticlesViewModel model) {
        super(initialValue);
        this.model = model;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        FaqDataProvider provider = (FaqDataProvider) newValue;
        if (provider != null) {
            LiveData<FaqDataProvider.HelpCentreState> stateData = provider.getState();
            if (stateData != null) {
                // observeForever must be called on the main thread, so setDataProvider must be as
                // well.
                stateData.observeForever(ArticlesViewModel.getStateObserver(model));
            }
        }
    }
}
