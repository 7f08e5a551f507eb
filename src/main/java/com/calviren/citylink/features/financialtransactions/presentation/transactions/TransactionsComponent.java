/*
 * Declares the entry point that injects members into TransactionsFragment.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

public interface TransactionsComponent {
    void inject(TransactionsFragment fragment);
}
