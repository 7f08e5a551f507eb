/*
 * Dagger factory for the VehicleSelection binding: get() takes a
 * GetPTOTDefaultSettingRulesUseCaseImpl from the held provider and returns whatever the
 * TagUseCaseModule yields for it, after a null check.
 */
package app.di.usecases;

import app.vehicles.domain.GetPTOTDefaultSettingRulesUseCaseImpl;
import app.vehicles.domain.VehicleSelection;

public final class GetPTOTDefaultSettingUseCaseFactory implements dagger.internal.Factory<VehicleSelection> {
    /**
     * The Rules implementation comes out as VehicleSelection. Keep this return type equal to the
     * dagger.internal.Factory argument.
     */
    public static VehicleSelection provideGetPTOTDefaultSettingUseCase(TagUseCaseModule tagUseCaseModule, GetPTOTDefaultSettingRulesUseCaseImpl getPTOTDefaultSettingRulesUseCaseImpl) {
        // The module returns the same object it receives, typed as VehicleSelection;
        // checkNotNullFromProvides throws if that is null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(tagUseCaseModule.provideGetPTOTDefaultSettingUseCase(getPTOTDefaultSettingRulesUseCaseImpl));
    }

    private final TagUseCaseModule tagUseCaseModule;

    private final javax.inject.Provider<GetPTOTDefaultSettingRulesUseCaseImpl> getPTOTDefaultSettingRulesUseCaseImplProvider;

    /**
     * Stores both collaborators as finals; neither is checked for null here, so a null module
     * fails only when get() runs.
     */
    public GetPTOTDefaultSettingUseCaseFactory(TagUseCaseModule tagUseCaseModule, javax.inject.Provider<GetPTOTDefaultSettingRulesUseCaseImpl> getPTOTDefaultSettingRulesUseCaseImplProvider) {
        this.tagUseCaseModule = tagUseCaseModule;
        this.getPTOTDefaultSettingRulesUseCaseImplProvider = getPTOTDefaultSettingRulesUseCaseImplProvider;
    }

    @Override
    public VehicleSelection get() {
        return provideGetPTOTDefaultSettingUseCase(tagUseCaseModule, getPTOTDefaultSettingRulesUseCaseImplProvider.get());
    }
}
