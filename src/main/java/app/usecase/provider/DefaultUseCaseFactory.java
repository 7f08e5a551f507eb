package app.usecase.provider;

import app.transactions.FilterTransactionsUseCaseImpl;
import app.transactions.GetCachedTransactionsUseCase;

import is.c_2;
import is.e_2;

public final class DefaultUseCaseFactory implements c_2<GetCachedTransactionsUseCase> {

    /**
     * Static, so no factory instance is needed; the module's bindDefaultUseCase result goes
     * through e_2.e.
     */
    public static GetCachedTransactionsUseCase create(UseCaseModule useCaseModule,
                                                      FilterTransactionsUseCaseImpl useCaseImpl) {
        return e_2.e(useCaseModule.bindDefaultUseCase(useCaseImpl));
    }
}
