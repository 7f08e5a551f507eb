package app.navigation;

import is.Factory;
import is.Preconditions;

public final class NoContactDetailsViewModelNameProvider implements Factory<String> {
    @Override
    public String get() {
        // Delegates to the static method, so injected lookups and direct lookups return the same
        // name.
        return getViewModelName();
    }

    public static String getViewModelName() {
        return Preconditions.e(NoContactDetailsViewModelName.getClassName());
    }
}
