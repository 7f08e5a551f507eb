/*
 * Dagger factory that yields a MonthDifferenceUseCase by passing a MonthDifferenceCalculator
 * through UseCaseModule.bindMonthDifferenceUseCase. get() draws an implementation from the
 * provider on each call and delegates to the static create, so instance and static paths share one
 * null check.
 */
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

    private final UseCaseModule useCaseModule;
    private final javax.inject.Provider<MonthDifferenceCalculator> useCaseImpl;

    public MonthDifferenceUseCaseFactory(UseCaseModule useCaseModule, javax.inject.Provider<MonthDifferenceCalculator> useCaseImpl) {
        this.useCaseModule = useCaseModule;
        this.useCaseImpl = useCaseImpl;
    }

    @Override
    public MonthDifferenceUseCase get() {
        // The provider is queried here rather than in the constructor, so each get() may see a
        // different calculator.
        return create(useCaseModule, useCaseImpl.get());
    }
}
