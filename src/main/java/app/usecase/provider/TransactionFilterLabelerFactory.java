/*
 * Dagger factory that yields a TransactionFilterLabeler by passing a TransactionFilterLabelerImpl
 * through UseCaseModule.bindTransactionFilterLabeler. get() draws an implementation from the
 * provider on each call and delegates to the static create, so both paths share one null check.
 */
package app.usecase.provider;

import transactions.filter.TransactionFilterLabeler;
import transactions.filter.TransactionFilterLabelerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionFilterLabelerFactory implements Factory<TransactionFilterLabeler> {

    /**
     * Static; the module's bindTransactionFilterLabeler result goes through Preconditions.checkNotNullFromProvides before
     * returning.
     */
    public static TransactionFilterLabeler create(UseCaseModule useCaseModule,
                                                  TransactionFilterLabelerImpl useCaseImpl) {
        return Preconditions.checkNotNullFromProvides(useCaseModule.bindTransactionFilterLabeler(useCaseImpl));
    }

    private final UseCaseModule useCaseModule;
    private final javax.inject.Provider<TransactionFilterLabelerImpl> useCaseImpl;

    public TransactionFilterLabelerFactory(UseCaseModule useCaseModule, javax.inject.Provider<TransactionFilterLabelerImpl> useCaseImpl) {
        this.useCaseModule = useCaseModule;
        this.useCaseImpl = useCaseImpl;
    }

    @Override
    public TransactionFilterLabeler get() {
        // The module returns its argument unchanged, so the labeler returned here is the same
        // object the provider supplied.
        return create(useCaseModule, useCaseImpl.get());
    }
}
