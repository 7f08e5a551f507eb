/*
 * Binds the header layout's icon and three text views (title, subtitle, caption) to final fields.
 * inflate places the layout's views into the given parent and binds that parent, so the root is
 * the caller's view. bind checks the four ids in order and throws NullPointerException naming the
 * first one it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class HeaderBinding implements ViewBinding {

    private final View rootView;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    private HeaderBinding(View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = view;
        this.iconView = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.captionText = textView3;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent throws at once, since the views would have nowhere to attach and bind would
     * have nothing to search.
     */
    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.header, parent);
        return bind(parent);
    }

    /**
     * i is reassigned before each lookup so the final error message reports the id that failed;
     * for example, with only the caption missing, the message names headerCaptionText.
     */
    public static HeaderBinding bind(View view) {
        int i;
        i = ViewIds.headerIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.headerTitleText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ViewIds.headerSubtitleText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = ViewIds.headerCaptionText;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        return new HeaderBinding(view, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }
}
