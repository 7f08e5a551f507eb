/*
 * Dagger factory that yields a GetCachedTransactionsUseCase by passing a
 * FilterTransactionsUseCaseImpl through UseCaseModule.bindDefaultUseCase. get() asks the stored
 * provider for an implementation on every call and hands it to the static create. Both entry
 * points therefore run the same module call and the same null check.
 */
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

    private final UseCaseModule useCaseModule;
    /**
     * Read once per get(); whether callers share one implementation depends on how this provider
     * was set up.
     */
    private final javax.inject.Provider<FilterTransactionsUseCaseImpl> useCaseImpl;

    public DefaultUseCaseFactory(UseCaseModule useCaseModule, javax.inject.Provider<FilterTransactionsUseCaseImpl> useCaseImpl) {
        this.useCaseModule = useCaseModule;
        this.useCaseImpl = useCaseImpl;
    }

    @Override
    public GetCachedTransactionsUseCase get() {
        return create(useCaseModule, useCaseImpl.get());
    }
}
