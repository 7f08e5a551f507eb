package app.more;

import is.c_2;
import is.e_2;

public final class MoreViewModelClassNameProvider implements c_2<String> {

    /**
     * Returns whatever e_2.e yields for the name from MoreViewModelNames.
     */
    public static String provideClassName() {
        return e_2.e(MoreViewModelNames.getClassName());
    }
}
