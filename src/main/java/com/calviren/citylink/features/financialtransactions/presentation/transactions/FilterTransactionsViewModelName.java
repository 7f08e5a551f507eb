/*
 * Returns the fully qualified filter-transactions view-model class name, which
 * FilterTransactionsViewModelKeyFactory serves as a key.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

public final class FilterTransactionsViewModelName {
    public static String provide() {
        return "com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel";
    }
}
