/*
 * Dagger factory for the EtagsByProfileUseCase binding: get() obtains a
 * GetTagsForPromptToOrderTagUseCaseImpl from the held provider and has the held
 * VehicleUseCaseModule return it as the binding type.
 */
package app.di.usecases;

import app.vehicles.domain.EtagsByProfileUseCase;
import app.vehicles.domain.GetTagsForPromptToOrderTagUseCaseImpl;

public final class GetTagsForPromptToOrderTagUseCaseFactory implements dagger.internal.Factory<EtagsByProfileUseCase> {
    /**
     * Takes PromptToOrderTagsUseCaseImpl and returns it through the module as
     * EtagsByProfileUseCase, the type named in dagger.internal.Factory.
     */
    public static EtagsByProfileUseCase provideGetTagsForPromptToOrderTagUseCase(VehicleUseCaseModule vehicleUseCaseModule, GetTagsForPromptToOrderTagUseCaseImpl promptToOrderTagsUseCaseImpl) {
        // Fails with an exception instead of returning null: the module checks its argument, and
        // checkNotNullFromProvides checks the result.
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideGetTagsForPromptToOrderTagUseCase(promptToOrderTagsUseCaseImpl));
    }

    private final VehicleUseCaseModule vehicleUseCaseModule;

    private final javax.inject.Provider<GetTagsForPromptToOrderTagUseCaseImpl> promptToOrderTagsUseCaseImplProvider;

    public GetTagsForPromptToOrderTagUseCaseFactory(VehicleUseCaseModule vehicleUseCaseModule, javax.inject.Provider<GetTagsForPromptToOrderTagUseCaseImpl> promptToOrderTagsUseCaseImplProvider) {
        this.vehicleUseCaseModule = vehicleUseCaseModule;
        this.promptToOrderTagsUseCaseImplProvider = promptToOrderTagsUseCaseImplProvider;
    }

    @Override
    public EtagsByProfileUseCase get() {
        // Each call goes back to the provider; no instance is kept here.
        return provideGetTagsForPromptToOrderTagUseCase(vehicleUseCaseModule, promptToOrderTagsUseCaseImplProvider.get());
    }
}
