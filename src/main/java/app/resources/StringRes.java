package app.resources;

import com.calviren.citylink.R;

/**
 * String resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class StringRes {
    public static final int loading = R.string.loading;

    private StringRes() {}
}
