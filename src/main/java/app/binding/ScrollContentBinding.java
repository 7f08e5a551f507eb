/*
 * Binds a scrolling layout whose root is a NestedScrollView, holding two buttons, three rows and
 * two text views. The one-argument inflate delegates to the three-argument form with no parent.
 * That form inflates the layout resource, optionally adds it to parent, and passes the layout root
 * to bind. bind finds the seven children by id in a fixed order and builds the binding only when
 * all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollContentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    private ScrollContentBinding(
        @NonNull NestedScrollView rootView,
        @NonNull MaterialButton primaryButton,
        @NonNull MaterialButton secondaryButton,
        @NonNull LinearLayout firstRow,
        @NonNull LinearLayout secondRow,
        @NonNull LinearLayout thirdRow,
        @NonNull TextView titleText,
        @NonNull TextView bodyText
    ) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout params for the root, and
        // nothing is attached. The caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it directly.
     */
    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root rather than parent,
        // which is what bind and the NestedScrollView cast expect.
        View root = inflater.inflate(ResourceIdsGroupOne.scroll_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollContentBinding bind(@NonNull View rootView) {
        // Any lookup that finds no view breaks out to the error below.
        int id;
        // Each failed lookup breaks out with id still set to the view being sought. For example,
        // if only the third row is absent, the error names the third row, and the title and body
        // texts are never searched.
        missingId: {
            id = ResourceIds.scroll_primary_button;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ResourceIds.scroll_secondary_button;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ResourceIds.scroll_first_row;
            LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = ResourceIds.scroll_second_row;
            LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = ResourceIds.scroll_third_row;
            LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
            if (thirdRow == null) {
                break missingId;
            }

            id = ResourceIds.scroll_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.scroll_body_text;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root is cast to NestedScrollView
            // here, so a root of another class throws ClassCastException at this point.
            return new ScrollContentBinding((NestedScrollView) rootView, primaryButton, secondaryButton, firstRow,
                secondRow, thirdRow, titleText, bodyText);
        }
        // The resource name of the failing id becomes part of the NullPointerException message, so
        // the thrown error identifies which view the layout lacks.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
