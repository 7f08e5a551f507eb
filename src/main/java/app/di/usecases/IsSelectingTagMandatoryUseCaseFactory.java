package app.di.usecases;

import app.vehicles.domain.EtagAddQuery;
import app.vehicles.domain.IsTagSelectionMandatoryUseCaseImpl;

public final class IsSelectingTagMandatoryUseCaseFactory implements is.c_2<EtagAddQuery> {
    /**
     * IsTagSelectionMandatoryUseCaseImpl is returned as EtagAddQuery. Keep this in step with the
     * is.c_2 argument.
     */
    public static EtagAddQuery provideIsSelectingTagMandatoryUseCase(TagUseCaseModule tagUseCaseModule, IsTagSelectionMandatoryUseCaseImpl isTagSelectionMandatoryUseCaseImpl) {
        return is.e_2.e(tagUseCaseModule.provideIsSelectingTagMandatoryUseCase(isTagSelectionMandatoryUseCaseImpl));
    }
}
