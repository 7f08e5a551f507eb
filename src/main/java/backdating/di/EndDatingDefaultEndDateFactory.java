package backdating.di;

import app.backdating.StartDateTimeUseCase;
import app.backdating.EndDatingDefaultEndDateUseCaseImpl;

import is.Factory;
import is.Preconditions;

/**
 * Generated binding that resolves StartDateTimeUseCase through the module's end-dating default end
 * date provider.
 */
public final class EndDatingDefaultEndDateFactory implements Factory<StartDateTimeUseCase> {
    public static StartDateTimeUseCase provideEndDatingDefaultEndDate(BackDatingUseCaseModule backDatingUseCaseModule, EndDatingDefaultEndDateUseCaseImpl endDatingDefaultEndDateUseCaseImpl) {
        return Preconditions.e(backDatingUseCaseModule.provideEndDatingDefaultEndDate(endDatingDefaultEndDateUseCaseImpl));
    }
}
