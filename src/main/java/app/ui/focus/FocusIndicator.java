/*
 * Sets a TextView's start drawable to one of two resource drawables by focus state.
 * setFocusIndicator is the public entry and delegates to the private helper.
 */
package app.ui.focus;

import android.widget.TextView;

import com.calviren.citylink.IntResourceIdsC;

import ui2.ViewKt;

public final class FocusIndicator {

    private static final void applyIndicator(TextView textView, boolean hasFocus) {
        // Each call loads the drawable again from the view's own Context, so it follows that
        // context's theme.
        ViewKt.setDrawableStart(
                textView,
                hasFocus
                        ? textView.getContext().getDrawable(IntResourceIdsC.focusedIndicator)
                        : textView.getContext().getDrawable(IntResourceIdsC.unfocusedIndicator)
        );
    }

    public static final void setFocusIndicator(TextView textView, boolean hasFocus) {
        applyIndicator(textView, hasFocus);
    }
}
