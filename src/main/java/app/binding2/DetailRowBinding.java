/*
 * View binding for the detail_row layout. inflate builds the view tree, and bind checks that both
 * TextView children exist before wrapping them together with the LinearLayout root.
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

public final class DetailRowBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;

    private DetailRowBinding(@NonNull LinearLayout rootView,
                             @NonNull LinearLayout linearLayout6,
                             @NonNull TextView textView24,
                             @NonNull TextView textView25) {
        this.rootView = rootView;
        this.linearLayout6 = linearLayout6;
        this.textView24 = textView24;
        this.textView25 = textView25;
    }

    /**
     * Holds the same object as linearLayout6, since both are set from the bound root view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Always inflates with attachToParent false, so the parent only supplies layout parameters
        // and the inflated row, not the parent, is returned. parent must be non-null when
        // attachToParent is true because addView is called on it.
        View view = inflater.inflate(R.layout.detail_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DetailRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself serves as linearLayout6, so no lookup is needed and it can never be
            // reported missing.
            LinearLayout linearLayout6 = (LinearLayout) rootView;
            id = R.id.textView24;
            TextView textView24 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            // textView24 is checked before textView25, and id is updated before each lookup so the
            // exception names the one that was absent.
            if (textView24 != null) {
                id = R.id.textView25;
                TextView textView25 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (textView25 != null) {
                    return new DetailRowBinding((LinearLayout) rootView, linearLayout6, textView24,
                            textView25);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
