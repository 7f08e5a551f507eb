package selectcity;

import is.Factory;
import is.e_2;

public final class SelectCityViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return getKey();
    }

    /**
     * Both get() and getKey() build the key from the SelectCityViewModelRef class name.
     */
    public static final String getKey() {
        return e_2.e(SelectCityViewModelRef.getClassName());
    }
}
