/*
 * Applies a style resource's text appearance to a TextView by delegating to the androidx
 * TextViewCompat helper.
 */
package util;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Helpers for TextView styling.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    public static void setTextAppearance(TextView textView, int styleRes) {
        TextViewCompat.setTextAppearance(textView, styleRes);
    }
}
