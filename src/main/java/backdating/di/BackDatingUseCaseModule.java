package backdating.di;

import app.backdating.EffectiveDateUseCase;
import app.backdating.EffectiveDateUseCaseImpl;
import app.backdating.StartDateTimeUseCase;
import app.backdating.MaxBackdatingDaysUseCase;
import app.backdating.MaxBackdatingDaysUseCaseImpl;
import app.backdating.NowDateUseCase;
import app.backdating.CurrentDateWithPreSelectedTimeUseCaseImpl;
import app.backdating.TruncatedNowDateUseCase;
import app.backdating.TruncatedNowDateUseCaseImpl;
import app.backdating.DateTimeSelectionUseCase;
import app.backdating.UpdatedDateUseCaseImpl;
import app.backdating.SelectedDateValidationUseCase;
import app.backdating.IsSelectedDateBeforeTodayUseCaseImpl;
import app.backdating.EndDatingDefaultEndDateUseCaseImpl;

import lu.Intrinsics;

/**
 * Binds each back-dating use case interface to its implementation. Every provider only null-checks
 * its argument and returns that same instance, with no wrapping.
 */
public final class BackDatingUseCaseModule {
    public final EffectiveDateUseCase provideBackDatingDefaultStartDate(EffectiveDateUseCaseImpl backDatingDefaultStartDateUseCaseImpl) {
        Intrinsics.g(backDatingDefaultStartDateUseCaseImpl, "backDatingDefaultStartDateUseCaseImpl");
        return backDatingDefaultStartDateUseCaseImpl;
    }

    /**
     * Despite the method name, EndDatingDefaultEndDateUseCaseImpl is what satisfies
     * StartDateTimeUseCase here.
     */
    public final StartDateTimeUseCase provideEndDatingDefaultEndDate(EndDatingDefaultEndDateUseCaseImpl endDatingDefaultEndDateUseCaseImpl) {
        Intrinsics.g(endDatingDefaultEndDateUseCaseImpl, "endDatingDefaultEndDateUseCaseImpl");
        return endDatingDefaultEndDateUseCaseImpl;
    }

    /**
     * Requests for MaxBackdatingDaysUseCase resolve to MaxBackdatingDaysUseCaseImpl.
     */
    public final MaxBackdatingDaysUseCase provideBackDatingLimit(MaxBackdatingDaysUseCaseImpl getBackDatingLimitUseCaseImpl) {
        Intrinsics.g(getBackDatingLimitUseCaseImpl, "getBackDatingLimitUseCaseImpl");
        return getBackDatingLimitUseCaseImpl;
    }

    /**
     * NowDateUseCase is served by the implementation that applies a pre-selected time.
     */
    public final NowDateUseCase provideCurrentDateWithPreSelectedTime(CurrentDateWithPreSelectedTimeUseCaseImpl getCurrentDateWithPreSelectedTimeUseCaseImpl) {
        Intrinsics.g(getCurrentDateWithPreSelectedTimeUseCaseImpl, "getCurrentDateWithPreSelectedTimeUseCaseImpl");
        return getCurrentDateWithPreSelectedTimeUseCaseImpl;
    }

    /**
     * TruncatedNowDateUseCase is served by TruncatedNowDateUseCaseImpl.
     */
    public final TruncatedNowDateUseCase provideCurrentDateWithoutSecondsAndMilliseconds(TruncatedNowDateUseCaseImpl getCurrentDateWithoutSecondsAndMillisecondsImpl) {
        Intrinsics.g(getCurrentDateWithoutSecondsAndMillisecondsImpl, "getCurrentDateWithoutSecondsAndMillisecondsImpl");
        return getCurrentDateWithoutSecondsAndMillisecondsImpl;
    }

    /**
     * DateTimeSelectionUseCase is served by UpdatedDateUseCaseImpl.
     */
    public final DateTimeSelectionUseCase provideUpdatedDate(UpdatedDateUseCaseImpl getUpdatedDateUseCaseImpl) {
        Intrinsics.g(getUpdatedDateUseCaseImpl, "getUpdatedDateUseCaseImpl");
        return getUpdatedDateUseCaseImpl;
    }

    /**
     * SelectedDateValidationUseCase is served by IsSelectedDateBeforeTodayUseCaseImpl.
     */
    public final SelectedDateValidationUseCase provideIsSelectedDateBeforeToday(IsSelectedDateBeforeTodayUseCaseImpl isSelectedDateBeforeTodayUseCaseImpl) {
        Intrinsics.g(isSelectedDateBeforeTodayUseCaseImpl, "isSelectedDateBeforeTodayUseCaseImpl");
        return isSelectedDateBeforeTodayUseCaseImpl;
    }
}
