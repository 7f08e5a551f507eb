/*
 * View binding for the home_item_page layout: a LinearLayout root with one required TextView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public final class TextItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView10;

    private TextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textView10) {
        this.rootView = rootView;
        this.textView10 = textView10;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflates unattached so the layout root is returned and bound. With attachToParent true,
        // the parent must be non-null for addView.
        View view = inflater.inflate(R.layout.home_item_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View rootView) {
        // Only one child is checked, so no labeled block is needed, and a missing textView10 is
        // named in the NullPointerException.
        int id = R.id.textView10;
        TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (textView10 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout or the cast throws ClassCastException.
        return new TextItemBinding((LinearLayout) rootView, textView10);
    }
}
