/*
 * Dagger factory that produces a ViewModelFactories.HiltViewModelComponent from two providers: the
 * set of view-model class names and the ViewModelComponentBuilder. get reads both providers on
 * every call and delegates to the static create, which can also be called directly with ready
 * values.
 */
package app.viewmodel;

import dagger.internal.Factory;

import java.util.Set;

public final class HiltViewModelComponentFactory implements Factory<ViewModelFactories.HiltViewModelComponent> {
    public static ViewModelFactories.HiltViewModelComponent create(
            Set<String> viewModelKeys,
            dagger.hilt.android.internal.builders.ViewModelComponentBuilder componentBuilder) {
        return new ViewModelFactories.HiltViewModelComponent(viewModelKeys, componentBuilder);
    }

    private final javax.inject.Provider<Set<String>> viewModelKeys;
    private final javax.inject.Provider<dagger.hilt.android.internal.builders.ViewModelComponentBuilder> componentBuilder;

    public HiltViewModelComponentFactory(
            javax.inject.Provider<Set<String>> viewModelKeys,
            javax.inject.Provider<dagger.hilt.android.internal.builders.ViewModelComponentBuilder> componentBuilder) {
        this.viewModelKeys = viewModelKeys;
        this.componentBuilder = componentBuilder;
    }

    @Override
    public ViewModelFactories.HiltViewModelComponent get() {
        // Builds a new component object on every get; nothing is cached here.
        return create(viewModelKeys.get(), componentBuilder.get());
    }
}
