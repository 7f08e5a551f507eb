/*
 * Dagger factory that supplies the SelectCityViewModel class-name string and fails if it is null;
 * get delegates to getKey.
 */
package selectcity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCityViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return getKey();
    }

    public static final String getKey() {
        return Preconditions.checkNotNullFromProvides(SelectCityViewModelRef.getClassName());
    }
}
