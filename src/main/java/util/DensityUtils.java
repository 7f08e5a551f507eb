/*
 * Converts dp values and dimension resources to pixels for a context's display. The alias methods
 * share two calculations: the dp forms go through dpToPxF and the resource forms through
 * dimenToPx.
 */
package util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent sizes (dp values, or dimension resources) to pixels for a context's
 * display.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static float dpToPxF(Context context, float dp) {
        // applyDimension multiplies by the display density, so 10 dp at density 2.625 gives 26.25.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        // Math.round rounds half up, so 26.25 becomes 26 and 26.5 becomes 27.
        return Math.round(dpToPxF(context, dp));
    }

    public static int dpToPx(Context context, int dp) {
        // The float cast selects the float overload; without it this call would call itself
        // forever.
        return dpToPx(context, (float) dp);
    }

    public static int dip(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** Pixel size of a dimension resource. */
    public static int dimenToPx(Context context, int dimenResId) {
        return context.getResources().getDimensionPixelSize(dimenResId);
    }

    public static int dimen(Context context, int dimenResId) {
        return dimenToPx(context, dimenResId);
    }

    public static int toPx(Context context, int dimenResId) {
        return dimenToPx(context, dimenResId);
    }

    public static int toPixels(Context context, int dimenResId) {
        return dimenToPx(context, dimenResId);
    }
}
