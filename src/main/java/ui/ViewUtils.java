package ui;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.d0_2;

import j.a_2;

import lu.Intrinsics;

/**
 * Helpers for view color styling.
 */
public final class ViewUtils {

    private static final d0_2<String, Typeface> typefaceCache = new d0_2<>(0, 1, null);

    /**
     * A colorRes of 0 leaves the current text color unchanged, so callers can pass 0 to mean no
     * change.
     */
    public static final void setTextColorRes(TextView view, int colorRes) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (colorRes != 0) {
            view.setTextColor(a_2.a(view.getContext(), colorRes));
        }
    }

    public static final void tintIndeterminate(ProgressBar progressBar, int color) {
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        // SRC_IN keeps the drawable's shape and alpha but replaces its color with the given one.
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
