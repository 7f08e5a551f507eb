// Stand-in for Anko's view property setters (org.jetbrains.anko.Sdk27PropertiesKt, anko-sdk27), not served by any registry.
// The Kotlin property form (textView.textColor = ..) is in PropertyExtensions.kt.
package org.jetbrains.anko;

import android.view.View;
import android.widget.TextView;

public final class Sdk27PropertiesKt {
    private Sdk27PropertiesKt() {
    }

    public static int getTextColor(TextView view) {
        return view.getCurrentTextColor();
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }
}
