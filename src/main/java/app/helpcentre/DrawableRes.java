package app.helpcentre;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class DrawableRes {
    public static final int iconAccent = R.drawable.icon_accent;

    private DrawableRes() {}
}
