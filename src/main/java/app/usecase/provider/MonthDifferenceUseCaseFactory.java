package app.usecase.provider;

import app.transactions.MonthDifferenceCalculator;
import app.transactions.MonthDifferenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthDifferenceUseCaseFactory implements Factory<MonthDifferenceUseCase> {

    /**
     * Static; the module's bindMonthDifferenceUseCase result goes through Preconditions.checkNotNullFromProvides before returning.
     */
    public static MonthDifferenceUseCase create(UseCaseModule useCaseModule,
                                                MonthDifferenceCalculator useCaseImpl) {
        return Preconditions.checkNotNullFromProvides(useCaseModule.bindMonthDifferenceUseCase(useCaseImpl));
    }
}
