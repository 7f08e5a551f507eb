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
}
