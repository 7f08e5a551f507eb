/*
 * Lists the three banner layouts that BannerFactory can build.
 */
package com.calviren.lib.tuui.widget.banner;

public enum BannerTemplate {
    SLIM,
    FAT,
    FAT_VERTICAL_BUTTONS
}
