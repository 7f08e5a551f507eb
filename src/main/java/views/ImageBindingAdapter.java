package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Small view setters used when binding list items and steppers: images by resource id, and text,
 * background and tab indicator colours.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    public static void setImageResource(ImageView imageView, int drawableRes) {
        imageView.setImageResource(drawableRes);
    }

    /** Shows the drawable, or no image for 0. */
    public static void bindImage(ImageView imageView, int drawableRes) {
        if (drawableRes == 0) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(drawableRes);
        }
    }

    public static void setView(ImageView imageView, int drawableRes) {
        bindImage(imageView, drawableRes);
    }

    public static void applyColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    public static void setColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setTabIndicatorColor(TabLayout tabLayout, int color) {
        tabLayout.setSelectedTabIndicatorColor(color);
    }
}
