/*
 * Returns the fully qualified transactions view-model class name, which
 * TransactionsViewModelKeyFactory serves as a key.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

public final class TransactionsViewModelName {
    public static String provide() {
        return "com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionsViewModel";
    }
}
