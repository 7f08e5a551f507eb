/*
 * Turns the library's Color model into a packed ARGB int. Resource ids go through ContextCompat,
 * theme attributes are resolved against the context's theme, and raw integers pass through
 * unchanged. resolveTypedValue is the shared step that looks an attribute up in the theme, used by
 * resolveAttrColor here and by SpannableKt.textAppearance.
 */
package ui2;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.calviren.lib.tuui.model.Color;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class ColorsKt {
    public static final int resolveColor(Context context, Color color) {
        int resolveAttrColor;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(color, "color");
        // The branches cover the three Color subtypes handled here. Any other subtype throws
        // NoWhenBranchMatchedException instead of returning a color.
        if (color instanceof Color.Res) {
            resolveAttrColor = ContextCompat.getColor(context, ((Color.Res) color).getValue());
        } else if (color instanceof Color.Attr) {
            resolveAttrColor = resolveAttrColor(context, ((Color.Attr) color).getValue());
        } else if (color instanceof Color.Integer) {
            resolveAttrColor = ((Color.Integer) color).getValue();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return resolveAttrColor;
    }

    public static final int resolveAttrColor(Context context, int attr) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue typedValue = resolveTypedValue(context, attr);
        int resId = typedValue.resourceId;
        // Without a resource id the attribute holds the color value itself.
        return resId != 0 ? ContextCompat.getColor(context, resId) : typedValue.data;
    }

    public static final TypedValue resolveTypedValue(Context context, int attr) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue typedValue = new TypedValue();
        // Passing true for resolveRefs follows references, so an attribute that points at a color
        // resource yields that resource's id in resourceId.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue;
    }
}
