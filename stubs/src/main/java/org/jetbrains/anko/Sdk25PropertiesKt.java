// Stand-in for Anko's view property setters (org.jetbrains.anko.Sdk25PropertiesKt, anko-sdk25), not served by any registry.
package org.jetbrains.anko;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class Sdk25PropertiesKt {
    private Sdk25PropertiesKt() {
    }

    public static void setTextResource(TextView view, int resId) {
        view.setText(resId);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }
}
