/*
 * Helpers that set a TextView's colour from a resource and tint a ProgressBar's indeterminate
 * drawable.
 */
package ui;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {

    private static final SimpleArrayMap<String, Typeface> typefaceCache = new SimpleArrayMap<>(0);

    public static final void setTextColorRes(TextView view, int colorRes) {
        Intrinsics.checkNotNullParameter(view, "view");
        // 0 is never a valid resource id, so it means no colour and the current text colour stays.
        if (colorRes != 0) {
            view.setTextColor(AppCompatResources.getColorStateList(view.getContext(), colorRes));
        }
    }

    public static final void tintIndeterminate(ProgressBar progressBar, int color) {
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        // SRC_IN keeps the drawable's alpha and replaces its colours with the given one, so the
        // spinner keeps its shape and only its colour changes.
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
