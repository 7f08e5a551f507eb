/*
 * Dagger factory for the ProductAccessQuery binding, backed by a TagUseCaseModule and a provider
 * of IsPromptToOrderTagAvailableUseCaseImpl.
 */
package app.di.usecases;

import app.vehicles.domain.IsPromptToOrderTagAvailableUseCaseImpl;
import app.vehicles.domain.ProductAccessQuery;

public final class IsPromptToTagAvailableUseCaseFactory implements dagger.internal.Factory<ProductAccessQuery> {
    /**
     * Asks the module for the ProductAccessQuery built from the given implementation, which the
     * module returns unchanged; checkNotNullFromProvides throws if that is null. Being static, it
     * needs no factory instance.
     */
    public static ProductAccessQuery provideIsPromptToTagAvailableUseCase(TagUseCaseModule tagUseCaseModule, IsPromptToOrderTagAvailableUseCaseImpl isPromptToOrderTagAvailableUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(tagUseCaseModule.provideIsPromptToTagAvailableUseCase(isPromptToOrderTagAvailableUseCaseImpl));
    }

    private final TagUseCaseModule tagUseCaseModule;

    private final javax.inject.Provider<IsPromptToOrderTagAvailableUseCaseImpl> isPromptToOrderTagAvailableUseCaseImplProvider;

    public IsPromptToTagAvailableUseCaseFactory(TagUseCaseModule tagUseCaseModule, javax.inject.Provider<IsPromptToOrderTagAvailableUseCaseImpl> isPromptToOrderTagAvailableUseCaseImplProvider) {
        this.tagUseCaseModule = tagUseCaseModule;
        this.isPromptToOrderTagAvailableUseCaseImplProvider = isPromptToOrderTagAvailableUseCaseImplProvider;
    }

    @Override
    public ProductAccessQuery get() {
        // The provider is read on each get(), not once at construction.
        return provideIsPromptToTagAvailableUseCase(tagUseCaseModule, isPromptToOrderTagAvailableUseCaseImplProvider.get());
    }
}
