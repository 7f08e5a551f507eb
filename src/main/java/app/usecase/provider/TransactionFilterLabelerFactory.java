package app.usecase.provider;

import transactions.filter.TransactionFilterLabeler;
import transactions.filter.TransactionFilterLabelerImpl;

import is.c_2;
import is.e_2;

public final class TransactionFilterLabelerFactory implements c_2<TransactionFilterLabeler> {

    /**
     * Static; the module's bindTransactionFilterLabeler result goes through e_2.e before
     * returning.
     */
    public static TransactionFilterLabeler create(UseCaseModule useCaseModule,
                                                  TransactionFilterLabelerImpl useCaseImpl) {
        return e_2.e(useCaseModule.bindTransactionFilterLabeler(useCaseImpl));
    }
}
