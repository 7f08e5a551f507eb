/*
 * Holds typed references to the views of the search-input layout, whose root must be a
 * FrameLayout. bind searches six views by resource ID in a fixed order and throws with the name of
 * the first absent ID. inflate creates the layout, optionally attaches it, and calls bind. The
 * contentFrame field is not looked up; it is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class SearchInputBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ImageView iconView;
    public final TextInputLayout inputLayout;
    public final MaterialToolbar toolbar;
    public final TextInputEditText inputField;
    /**
     * Set to the same root view as rootView, so contentFrame and getRoot() return one object.
     */
    public final FrameLayout contentFrame;

    private SearchInputBinding(
            FrameLayout rootView,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            ImageView iconView,
            TextInputLayout inputLayout,
            MaterialToolbar toolbar,
            TextInputEditText inputField,
            FrameLayout contentFrame) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
        this.inputField = inputField;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup writes its ID into id first, so the break for a null result leaves id naming
     * that view. For example, if the two buttons and search_icon_view are present but
     * search_input_layout is not, the exception names search_input_layout and neither the toolbar
     * nor the input field is searched. The root is cast to FrameLayout twice, once for rootView
     * and once for contentFrame.
     */
    @NonNull
    public static SearchInputBinding bind(@NonNull View rootView) {
        // Locate and bind each view by ID
        int id;
        missingId: {
            id = ResourceIds.search_primary_button;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) break missingId;

            id = ResourceIds.search_secondary_button;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) break missingId;

            id = ResourceIds.search_icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) break missingId;

            id = ResourceIds.search_input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) break missingId;

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            id = ResourceIds.search_input_field;
            // The result is cast to TextInputEditText on assignment, so a plain EditText under
            // this ID throws ClassCastException instead of reporting a missing view.
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) break missingId;

            // Return full binding with all views
            return new SearchInputBinding(
                    (FrameLayout) rootView,
                    primaryButton,
                    secondaryButton,
                    iconView,
                    inputLayout,
                    toolbar,
                    inputField,
                    (FrameLayout) rootView);
        }
        // Reached only when a required view is missing
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root for bind. A true attachToParent
        // then requires a non-null parent for addView.
        View root = inflater.inflate(ResourceIdsGroupOne.search_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
