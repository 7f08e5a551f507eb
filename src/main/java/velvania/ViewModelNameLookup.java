package velvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelNameLookup implements Factory<String> {
    /**
     * Passes the view model class name through Preconditions.checkNotNullFromProvides and returns its result.
     */
    public static String resolveName() {
        return Preconditions.checkNotNullFromProvides(VelvaNiaViewModelName.className());
    }

    @Override
    public String get() {
        return resolveName();
    }
}
