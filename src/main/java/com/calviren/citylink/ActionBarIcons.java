package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class ActionBarIcons {
    public static final int homeIcon = R.drawable.home_icon;

    private ActionBarIcons() {}
}
