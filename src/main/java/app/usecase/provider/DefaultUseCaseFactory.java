package app.usecase.provider;

import app.transactions.FilterTransactionsUseCaseImpl;
import app.transactions.GetCachedTransactionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultUseCaseFactory implements Factory<GetCachedTransactionsUseCase> {

    /**
     * Static, so no factory instance is needed; the module's bindDefaultUseCase result goes
     * through Preconditions.checkNotNullFromProvides.
     */
    public static GetCachedTransactionsUseCase create(UseCaseModule useCaseModule,
                                                      FilterTransactionsUseCaseImpl useCaseImpl) {
        return Preconditions.checkNotNullFromProvides(useCaseModule.bindDefaultUseCase(useCaseImpl));
    }
}
