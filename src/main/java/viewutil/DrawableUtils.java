/*
 * Loads a drawable resource with the context's theme, returning null instead of throwing when the
 * ID does not resolve.
 */
package viewutil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableUtils {

    public static final Drawable getDrawableOrNull(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Drawable drawable = null;
        // Resources.NotFoundException is caught and ignored, so drawable keeps its initial null.
        try {
            Resources resources = context.getResources();
            drawable = ResourcesCompat.getDrawable(resources, resId, context.getTheme());
        } catch (Resources.NotFoundException e) {
        }
        return drawable;
    }
}
