package velvania;

import is.c_2;
import is.e_2;

public final class ViewModelNameLookup implements c_2<String> {
    /**
     * Passes the view model class name through e_2.e and returns its result.
     */
    public static String resolveName() {
        return e_2.e(VelvaNiaViewModelName.className());
    }
}
