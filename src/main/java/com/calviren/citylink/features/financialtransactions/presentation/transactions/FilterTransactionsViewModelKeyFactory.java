package com.calviren.citylink.features.financialtransactions.presentation.transactions;

public final class FilterTransactionsViewModelKeyFactory implements is.c_2<String> {
    /**
     * The key is derived from FilterTransactionsViewModelName, so a change there changes this key.
     */
    public static String provideViewModelKey() {
        return is.e_2.e(FilterTransactionsViewModelName.provide());
    }
}
