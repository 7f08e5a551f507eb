package app.di.usecases;

import app.vehicles.domain.EtagsByProfileUseCase;
import app.vehicles.domain.PromptToOrderTagsUseCaseImpl;

public final class GetTagsForPromptToOrderTagUseCaseFactory implements dagger.internal.Factory<EtagsByProfileUseCase> {
    /**
     * Takes PromptToOrderTagsUseCaseImpl and returns it through the module as
     * EtagsByProfileUseCase, the type named in dagger.internal.Factory.
     */
    public static EtagsByProfileUseCase provideGetTagsForPromptToOrderTagUseCase(VehicleUseCaseModule vehicleUseCaseModule, PromptToOrderTagsUseCaseImpl promptToOrderTagsUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideGetTagsForPromptToOrderTagUseCase(promptToOrderTagsUseCaseImpl));
    }
}
