/*
 * Exposes the constant view-model name as a Dagger-provided String key, and
 * checkNotNullFromProvides fails if the provider returns null.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

public final class TransactionsViewModelKeyFactory implements dagger.internal.Factory<String> {
    public static String provideViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(TransactionsViewModelName.provide());
    }

    @Override
    public String get() {
        // Each get delegates to the static method and yields the same constant.
        return provideViewModelKey();
    }
}
