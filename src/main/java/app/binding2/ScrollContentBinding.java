/*
 * View binding for the interactive_scroll_view layout, whose ScrollView root holds an image, an
 * included button row, a RecyclerView and a text view. The root is exposed both as rootView and as
 * scrollView3, and the included row is wrapped by ButtonRowBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public final class ScrollContentBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ButtonRowBinding buttonRow;
    @NonNull
    public final ImageView image30;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScrollView scrollView3;
    @NonNull
    public final TextView textView29;
    @NonNull
    private final ScrollView rootView;

    private ScrollContentBinding(@NonNull ScrollView rootView,
                                 @NonNull ImageView image30,
                                 @NonNull ScrollView scrollView3,
                                 @NonNull ButtonRowBinding buttonRow,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull TextView textView29) {
        this.rootView = rootView;
        this.image30 = image30;
        this.scrollView3 = scrollView3;
        this.buttonRow = buttonRow;
        this.recyclerView = recyclerView;
        this.textView29 = textView29;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so the root view is returned. parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.interactive_scroll_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ScrollContentBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in the order image30, buttonRow, recyclerView, textView29, and id
        // names whichever is missing first.
        missingId: {
            id = R.id.image30;
            ImageView image30 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image30 != null) {
                // scrollView3 is the root itself, taken by cast rather than lookup, so it is never
                // missing.
                ScrollView scrollView3 = (ScrollView) rootView;
                id = R.id.buttonRow;
                View includedView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (includedView != null) {
                    // ButtonRowBinding.bind runs before recyclerView and textView29 are checked,
                    // so a row missing button16 or button17 is reported ahead of any later outer
                    // child.
                    ButtonRowBinding buttonRow = ButtonRowBinding.bind(includedView);
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.textView29;
                        TextView textView29 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (textView29 != null) {

                            return new ScrollContentBinding((ScrollView) rootView, image30, scrollView3,
                                    buttonRow, recyclerView, textView29);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
