package app.usecase.provider;

import app.transactions.DateRangeUseCase;
import app.transactions.DefaultDateRangeProvider;

import is.c_2;
import is.e_2;

public final class TransactionsFilterDefaultDateRangeUseCaseFactory implements c_2<DateRangeUseCase> {

    /**
     * Static; the module's date-range binding result goes through e_2.e, and the argument name
     * matches the module's parameter.
     */
    public static DateRangeUseCase create(UseCaseModule useCaseModule,
                                          DefaultDateRangeProvider getTransactionsFilterDefaultDateRangeUseCaseImpl) {
        return e_2.e(useCaseModule.bindTransactionsFilterDefaultDateRangeUseCase(getTransactionsFilterDefaultDateRangeUseCaseImpl));
    }
}
