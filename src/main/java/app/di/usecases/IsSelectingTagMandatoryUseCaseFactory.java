/*
 * Dagger factory for the EtagAddQuery binding: get() takes an IsTagSelectionMandatoryUseCaseImpl
 * from the held provider and returns what the held TagUseCaseModule yields for it.
 */
package app.di.usecases;

import app.vehicles.domain.EtagAddQuery;
import app.vehicles.domain.IsTagSelectionMandatoryUseCaseImpl;

public final class IsSelectingTagMandatoryUseCaseFactory implements dagger.internal.Factory<EtagAddQuery> {
    /**
     * IsTagSelectionMandatoryUseCaseImpl is returned as EtagAddQuery. Keep this in step with the
     * dagger.internal.Factory argument.
     */
    public static EtagAddQuery provideIsSelectingTagMandatoryUseCase(TagUseCaseModule tagUseCaseModule, IsTagSelectionMandatoryUseCaseImpl isTagSelectionMandatoryUseCaseImpl) {
        // The module null-checks its argument and returns it as EtagAddQuery;
        // checkNotNullFromProvides throws on a null result, so callers get a value or an
        // exception.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tagUseCaseModule.provideIsSelectingTagMandatoryUseCase(isTagSelectionMandatoryUseCaseImpl));
    }

    private final TagUseCaseModule tagUseCaseModule;

    private final javax.inject.Provider<IsTagSelectionMandatoryUseCaseImpl> isTagSelectionMandatoryUseCaseImplProvider;

    public IsSelectingTagMandatoryUseCaseFactory(TagUseCaseModule tagUseCaseModule, javax.inject.Provider<IsTagSelectionMandatoryUseCaseImpl> isTagSelectionMandatoryUseCaseImplProvider) {
        this.tagUseCaseModule = tagUseCaseModule;
        this.isTagSelectionMandatoryUseCaseImplProvider = isTagSelectionMandatoryUseCaseImplProvider;
    }

    @Override
    public EtagAddQuery get() {
        // Every call asks the provider again; no instance is kept.
        return provideIsSelectingTagMandatoryUseCase(tagUseCaseModule, isTagSelectionMandatoryUseCaseImplProvider.get());
    }
}
