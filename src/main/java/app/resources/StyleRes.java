package app.resources;

import com.calviren.citylink.R;

/**
 * Style resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class StyleRes {
    public static final int fullScreenDialog = R.style.fullScreenDialog;

    private StyleRes() {}
}
