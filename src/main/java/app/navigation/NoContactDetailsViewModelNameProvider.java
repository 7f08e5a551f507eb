/*
 * Dagger factory for the fixed view-model class name; get and the static accessor return the same
 * string, rejected if null.
 */
package app.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoContactDetailsViewModelNameProvider implements Factory<String> {
    @Override
    public String get() {
        return getViewModelName();
    }

    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(NoContactDetailsViewModelName.getClassName());
    }
}
