/*
 * Dagger module that binds each back-dating and end-dating use-case implementation to the
 * interface its callers inject. Every method null-checks its argument and returns that same
 * instance unchanged, so the implementation's own dependencies and scope decide what callers
 * receive. Each method has a matching factory in this package that calls it and null-checks the
 * result.
 */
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

import kotlin.jvm.internal.Intrinsics;

public final class BackDatingUseCaseModule {
    /**
     * Parameter names differ from their types throughout this module and appear only in the
     * null-check messages, so trace bindings by type.
     */
    public final EffectiveDateUseCase provideBackDatingDefaultStartDate(EffectiveDateUseCaseImpl backDatingDefaultStartDateUseCaseImpl) {
        Intrinsics.checkNotNullParameter(backDatingDefaultStartDateUseCaseImpl, "backDatingDefaultStartDateUseCaseImpl");
        return backDatingDefaultStartDateUseCaseImpl;
    }

    /**
     * The end-dating default implementation is exposed as StartDateTimeUseCase, so anything
     * injecting that interface receives this class.
     */
    public final StartDateTimeUseCase provideEndDatingDefaultEndDate(EndDatingDefaultEndDateUseCaseImpl endDatingDefaultEndDateUseCaseImpl) {
        Intrinsics.checkNotNullParameter(endDatingDefaultEndDateUseCaseImpl, "endDatingDefaultEndDateUseCaseImpl");
        return endDatingDefaultEndDateUseCaseImpl;
    }

    public final MaxBackdatingDaysUseCase provideBackDatingLimit(MaxBackdatingDaysUseCaseImpl getBackDatingLimitUseCaseImpl) {
        Intrinsics.checkNotNullParameter(getBackDatingLimitUseCaseImpl, "getBackDatingLimitUseCaseImpl");
        return getBackDatingLimitUseCaseImpl;
    }

    /**
     * NowDateUseCase is fulfilled by CurrentDateWithPreSelectedTimeUseCaseImpl, so the interface
     * name and the provided class name do not match here.
     */
    public final NowDateUseCase provideCurrentDateWithPreSelectedTime(CurrentDateWithPreSelectedTimeUseCaseImpl getCurrentDateWithPreSelectedTimeUseCaseImpl) {
        Intrinsics.checkNotNullParameter(getCurrentDateWithPreSelectedTimeUseCaseImpl, "getCurrentDateWithPreSelectedTimeUseCaseImpl");
        return getCurrentDateWithPreSelectedTimeUseCaseImpl;
    }

    public final TruncatedNowDateUseCase provideCurrentDateWithoutSecondsAndMilliseconds(TruncatedNowDateUseCaseImpl getCurrentDateWithoutSecondsAndMillisecondsImpl) {
        Intrinsics.checkNotNullParameter(getCurrentDateWithoutSecondsAndMillisecondsImpl, "getCurrentDateWithoutSecondsAndMillisecondsImpl");
        return getCurrentDateWithoutSecondsAndMillisecondsImpl;
    }

    /**
     * DateTimeSelectionUseCase is backed by UpdatedDateUseCaseImpl, and the instance is returned
     * without wrapping.
     */
    public final DateTimeSelectionUseCase provideUpdatedDate(UpdatedDateUseCaseImpl getUpdatedDateUseCaseImpl) {
        Intrinsics.checkNotNullParameter(getUpdatedDateUseCaseImpl, "getUpdatedDateUseCaseImpl");
        return getUpdatedDateUseCaseImpl;
    }

    public final SelectedDateValidationUseCase provideIsSelectedDateBeforeToday(IsSelectedDateBeforeTodayUseCaseImpl isSelectedDateBeforeTodayUseCaseImpl) {
        Intrinsics.checkNotNullParameter(isSelectedDateBeforeTodayUseCaseImpl, "isSelectedDateBeforeTodayUseCaseImpl");
        return isSelectedDateBeforeTodayUseCaseImpl;
    }
}
