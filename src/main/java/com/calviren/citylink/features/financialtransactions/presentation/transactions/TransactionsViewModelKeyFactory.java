package com.calviren.citylink.features.financialtransactions.presentation.transactions;

public final class TransactionsViewModelKeyFactory implements is.c_2<String> {
    /**
     * The key is derived from TransactionsViewModelName, so a change there changes this key.
     */
    public static String provideViewModelKey() {
        return is.e_2.e(TransactionsViewModelName.provide());
    }
}
