package textview;

import android.widget.TextView;

/**
 * Static setters for text views, used where a row is bound by hand.
 */
public final class TextViewBinder {

    private TextViewBinder() {
    }

    public static void setTextRes(TextView textView, int textRes) {
        textView.setText(textRes);
    }

    public static void setColor(TextView textView, int color) {
        textView.setTextColor(color);
    }
}
