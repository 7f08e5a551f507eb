/*
 * Gson exclusion strategy that leaves Drawable values out by type. No field is skipped by its
 * attributes, and a class is skipped only when it equals Drawable exactly, not when it is a
 * subclass.
 */
package serialization;

import android.graphics.drawable.Drawable;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import kotlin.jvm.internal.Intrinsics;

public final class GsonDrawableExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> cls) {
        return Intrinsics.areEqual(cls, Drawable.class);
    }
}
