package support.ext;

import kotlin.jvm.internal.Intrinsics;

import p0.g0_2;

import theme.ThemeColors;

public final class ValueExtKt {
    /**
     * Receiver must be non-null; the result is the theme's default color.
     */
    public static final long defaultTicks(g0_2 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return ThemeColors.getDefaultColor();
    }
}
