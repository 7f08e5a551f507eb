package app.helpcentre;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class StyleRes {
    public static final int themeStyle = R.style.themeStyle;

    private StyleRes() {}
}
