package app.usecase.provider;

import app.transactions.MonthDifferenceCalculator;
import app.transactions.MonthDifferenceUseCase;

import is.c_2;
import is.e_2;

public final class MonthDifferenceUseCaseFactory implements c_2<MonthDifferenceUseCase> {

    /**
     * Static; the module's bindMonthDifferenceUseCase result goes through e_2.e before returning.
     */
    public static MonthDifferenceUseCase create(UseCaseModule useCaseModule,
                                                MonthDifferenceCalculator useCaseImpl) {
        return e_2.e(useCaseModule.bindMonthDifferenceUseCase(useCaseImpl));
    }
}
