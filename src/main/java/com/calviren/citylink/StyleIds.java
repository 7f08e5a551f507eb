package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class StyleIds {
    public static final int popupMenuTheme = R.style.popupMenuTheme;

    private StyleIds() {}
}
