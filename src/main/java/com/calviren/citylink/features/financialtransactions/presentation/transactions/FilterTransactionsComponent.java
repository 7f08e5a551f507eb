/*
 * Declares the entry point that injects members into FilterTransactionsActivity.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

public interface FilterTransactionsComponent {
    void inject(FilterTransactionsActivity filterTransactionsActivity);
}
