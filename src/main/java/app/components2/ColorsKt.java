/*
 * Defines three fixed colors, each converted once by ColorKt.Color from a packed integer and
 * exposed through a getter.
 */
package app.components2;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colors
 */

public final class ColorsKt {

    /**
     * Stored as the packed long of a Compose Color rather than as objects.
     */
    private static final long primaryColor = ColorKt.Color(4293915381L);
    private static final long scrimColor = ColorKt.Color(520093696);
    private static final long accentColor = ColorKt.Color(4291546574L);

    public static final long getPrimaryColor() {
        return primaryColor;
    }

    public static final long getAccentColor() {
        return accentColor;
    }

    public static final long getScrimColor() {
        return scrimColor;
    }
}
