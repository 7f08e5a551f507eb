/*
 * Dagger factory for the StartDateTimeUseCase binding. It passes an
 * EndDatingDefaultEndDateUseCaseImpl from its provider through the module's
 * provideEndDatingDefaultEndDate. The static method lets generated code skip the factory instance.
 */
package backdating.di;

import app.backdating.StartDateTimeUseCase;
import app.backdating.EndDatingDefaultEndDateUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndDatingDefaultEndDateFactory implements Factory<StartDateTimeUseCase> {
    public static StartDateTimeUseCase provideEndDatingDefaultEndDate(BackDatingUseCaseModule backDatingUseCaseModule, EndDatingDefaultEndDateUseCaseImpl endDatingDefaultEndDateUseCaseImpl) {
        // The result is null-checked, so the binding never yields null.
        return Preconditions.checkNotNullFromProvides(backDatingUseCaseModule.provideEndDatingDefaultEndDate(endDatingDefaultEndDateUseCaseImpl));
    }

    private final BackDatingUseCaseModule backDatingUseCaseModule;

    private final javax.inject.Provider<EndDatingDefaultEndDateUseCaseImpl> endDatingDefaultEndDateUseCaseImplProvider;

    public EndDatingDefaultEndDateFactory(BackDatingUseCaseModule backDatingUseCaseModule, javax.inject.Provider<EndDatingDefaultEndDateUseCaseImpl> endDatingDefaultEndDateUseCaseImplProvider) {
        this.backDatingUseCaseModule = backDatingUseCaseModule;
        this.endDatingDefaultEndDateUseCaseImplProvider = endDatingDefaultEndDateUseCaseImplProvider;
    }

    @Override
    public StartDateTimeUseCase get() {
        // The provider is asked on every call, and this factory caches nothing.
        return provideEndDatingDefaultEndDate(backDatingUseCaseModule, endDatingDefaultEndDateUseCaseImplProvider.get());
    }
}
