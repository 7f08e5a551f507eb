package app.di.usecases;

import app.vehicles.domain.EtagsByProfileUseCase;
import app.vehicles.domain.PromptToOrderTagsUseCaseImpl;

public final class GetTagsForPromptToOrderTagUseCaseFactory implements is.c_2<EtagsByProfileUseCase> {
    /**
     * Takes PromptToOrderTagsUseCaseImpl and returns it through the module as
     * EtagsByProfileUseCase, the type named in is.c_2.
     */
    public static EtagsByProfileUseCase provideGetTagsForPromptToOrderTagUseCase(VehicleUseCaseModule vehicleUseCaseModule, PromptToOrderTagsUseCaseImpl promptToOrderTagsUseCaseImpl) {
        return is.e_2.e(vehicleUseCaseModule.provideGetTagsForPromptToOrderTagUseCase(promptToOrderTagsUseCaseImpl));
    }
}
