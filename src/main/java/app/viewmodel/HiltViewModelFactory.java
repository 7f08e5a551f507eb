/*
 * ViewModelProvider factory that routes each requested ViewModel class by name. Classes listed in
 * viewModelKeys go through a saved-state factory, which builds a fresh view-model component for
 * each instance and takes the provider from that component's map. Any other class goes to the
 * fallback factory. Each ViewModel it builds gets a ViewModelClearedNotifier that runs when the
 * ViewModel is closed.
 */
package app.viewmodel;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;
import java.util.Set;

public final class HiltViewModelFactory implements Factory {
    private final Set<String> viewModelKeys;
    private final Factory fallbackFactory;
    private final AbstractSavedStateViewModelFactory savedStateFactory;

    /**
     * Builds the factory from an Activity by reading the keys and the component builder from its
     * HiltFactoryDependencies entry point. owner and defaultArgs feed the saved-state handle.
     */
    public static Factory createActivityFactory(
            Activity activity,
            SavedStateRegistryOwner owner,
            Bundle defaultArgs,
            Factory fallbackFactory) {
        HiltFactoryDependencies hiltFactoryDependencies = dagger.hilt.EntryPoints.get(activity,
                HiltFactoryDependencies.class);
        return new HiltViewModelFactory(owner, defaultArgs,
                hiltFactoryDependencies.getViewModelKeys(),
                fallbackFactory, hiltFactoryDependencies.getComponentBuilder());
    }

    interface HiltFactoryDependencies {

        Set<String> getViewModelKeys();

        dagger.hilt.android.internal.builders.ViewModelComponentBuilder getComponentBuilder();
    }

    public interface HiltViewModelMap {
        Map<String, javax.inject.Provider<ViewModel>> getViewModelProviders();
    }

    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Set<String> viewModelKeys, Factory fallbackFactory, final dagger.hilt.android.internal.builders.ViewModelComponentBuilder componentBuilder) {
        this.viewModelKeys = viewModelKeys;
        this.fallbackFactory = fallbackFactory;
        // Saved-state path: AbstractSavedStateViewModelFactory supplies the SavedStateHandle,
        // which is passed into the component so injected code can read it.
        this.savedStateFactory = new AbstractSavedStateViewModelFactory() {
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                ViewModelClearedNotifier viewModelCleared = new ViewModelClearedNotifier();
                // Each ViewModel gets its own component, built with its own handle and notifier.
                // The provider map is keyed by fully qualified class name.
                javax.inject.Provider<ViewModel> provider = dagger.hilt.EntryPoints.get(
                        componentBuilder
                                .savedStateHandle(handle)
                                .viewModelLifecycle(viewModelCleared).build(), HiltViewModelMap.class).getViewModelProviders().get(modelClass.getName());
                // A class that is in viewModelKeys but absent from the map fails here instead of
                // falling back.
                if (provider == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
                } else {
                    ViewModel viewModel = provider.get();
                    // Registered as a closeable, so clearing the ViewModel notifies the notifier's
                    // listeners.
                    viewModel.addCloseable(viewModelCleared::onCleared);
                    return (T) viewModel;
                }
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Both overloads decide the path the same way, by whether getName is in viewModelKeys.
        if (this.viewModelKeys.contains(modelClass.getName())) {
            return this.savedStateFactory.create(modelClass, extras);
        } else {
            return this.fallbackFactory.create(modelClass, extras);
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (this.viewModelKeys.contains(modelClass.getName())) {
            return this.savedStateFactory.create(modelClass);
        } else {
            return this.fallbackFactory.create(modelClass);
        }
    }
}
