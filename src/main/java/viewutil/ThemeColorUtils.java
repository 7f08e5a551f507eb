/*
 * Reads one color attribute from a theme, returning a fixed fallback color when the attribute does
 * not hold a color.
 */
package viewutil;

import android.content.res.Resources;
import android.content.res.TypedArray;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorUtils {

    public static final int resolveThemeColor(Resources.Theme theme, int attrId) {
        Intrinsics.checkNotNullParameter(theme, "<this>");
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(new int[]{attrId});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(attrs)");
        TypedArray attributes = obtainStyledAttributes;
        int defaultColor = -65281;
        int color = attributes.getColor(0, defaultColor);
        // The TypedArray is recycled after the color is read and must not be touched afterwards.
        attributes.recycle();
        return color;
    }
}
