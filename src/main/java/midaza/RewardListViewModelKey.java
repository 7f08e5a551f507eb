package midaza;

import is.Factory;
import is.e_2;

public final class RewardListViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return getKey();
    }

    /**
     * Both get() and getKey() build the key from the RewardListViewModelRef class name.
     */
    public static final String getKey() {
        return e_2.e(RewardListViewModelRef.getClassName());
    }
}
