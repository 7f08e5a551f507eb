/*
 * Dagger factory that supplies the statements view model's key string; checkNotNullFromProvides
 * throws if the name is null, and get only forwards to it.
 */
package statements.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class StatementsViewModelKeyProvider implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(StatementsViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
