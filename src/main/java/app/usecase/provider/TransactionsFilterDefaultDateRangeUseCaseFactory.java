/*
 * Dagger factory that yields a DateRangeUseCase by passing a DefaultDateRangeProvider through
 * UseCaseModule.bindTransactionsFilterDefaultDateRangeUseCase. get() draws an implementation from
 * the stored provider on each call and delegates to the static create. Both paths therefore share
 * the module call and its null check.
 */
package app.usecase.provider;

import app.transactions.DateRangeUseCase;
import app.transactions.DefaultDateRangeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionsFilterDefaultDateRangeUseCaseFactory implements Factory<DateRangeUseCase> {

    /**
     * Static; the module's date-range binding result goes through Preconditions.checkNotNullFromProvides, and the argument name
     * matches the module's parameter.
     */
    public static DateRangeUseCase create(UseCaseModule useCaseModule,
                                          DefaultDateRangeProvider getTransactionsFilterDefaultDateRangeUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(useCaseModule.bindTransactionsFilterDefaultDateRangeUseCase(getTransactionsFilterDefaultDateRangeUseCaseImpl));
    }

    private final UseCaseModule useCaseModule;
    /**
     * The field is named useCaseImpl while create names its parameter differently; both hold the
     * same DefaultDateRangeProvider value.
     */
    private final javax.inject.Provider<DefaultDateRangeProvider> useCaseImpl;

    public TransactionsFilterDefaultDateRangeUseCaseFactory(UseCaseModule useCaseModule, javax.inject.Provider<DefaultDateRangeProvider> useCaseImpl) {
        this.useCaseModule = useCaseModule;
        this.useCaseImpl = useCaseImpl;
    }

    @Override
    public DateRangeUseCase get() {
        return create(useCaseModule, useCaseImpl.get());
    }
}
