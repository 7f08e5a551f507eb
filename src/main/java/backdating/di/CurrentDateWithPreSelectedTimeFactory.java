package backdating.di;

import app.backdating.NowDateUseCase;
import app.backdating.CurrentDateWithPreSelectedTimeUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated binding that resolves NowDateUseCase through the module's current date with
 * pre-selected time provider.
 */
public final class CurrentDateWithPreSelectedTimeFactory implements Factory<NowDateUseCase> {
    public static NowDateUseCase provideCurrentDateWithPreSelectedTime(BackDatingUseCaseModule backDatingUseCaseModule, CurrentDateWithPreSelectedTimeUseCaseImpl currentDateWithPreSelectedTimeUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(backDatingUseCaseModule.provideCurrentDateWithPreSelectedTime(currentDateWithPreSelectedTimeUseCaseImpl));
    }
}
