/*
 * Dagger factory that supplies the RewardListViewModel class-name string and fails if it is null;
 * get delegates to getKey.
 */
package midaza;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardListViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return getKey();
    }

    public static final String getKey() {
        return Preconditions.checkNotNullFromProvides(RewardListViewModelRef.getClassName());
    }
}
