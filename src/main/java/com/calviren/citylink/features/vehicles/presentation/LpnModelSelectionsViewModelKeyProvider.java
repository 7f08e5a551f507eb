/*
 * Dagger factory for a String. Both get and the static provide return
 * LpnModelSelectionsViewModelName.getViewModelKey(), passed through checkNotNullFromProvides,
 * which throws if that value is null.
 */
package com.calviren.citylink.features.vehicles.presentation;

public final class LpnModelSelectionsViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LpnModelSelectionsViewModelName.getViewModelKey());
    }

    @Override
    public String get() {
        return provide();
    }
}
