/*
 * View binding for the main_screen layout, with three buttons, a FrameLayout, two LinearLayouts
 * and an included button panel. bind looks the children up in order. Once the included root is
 * found, it delegates to ButtonPanelBinding.bind so the nested binding is built from that included
 * view. The outer binding is returned only after both levels succeed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

import com.google.android.material.button.MaterialButton;

public final class MainScreenBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final ButtonPanelBinding buttonPanel;
    @NonNull
    public final MaterialButton button8;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout frame10;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    private final ConstraintLayout rootView;

    private MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull MaterialButton button2, @NonNull MaterialButton button8,
                              @NonNull FrameLayout frame, @NonNull LinearLayout frame10,
                              @NonNull LinearLayout linearLayout2, @NonNull ButtonPanelBinding buttonPanel) {
        this.rootView = rootView;
        this.button = button;
        this.button2 = button2;
        this.button8 = button8;
        this.frame = frame;
        this.frame10 = frame10;
        this.linearLayout2 = linearLayout2;
        this.buttonPanel = buttonPanel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates unattached so the layout root comes back. When attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.main_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // Lookups run button, button2, button8, frame, frame10, linearLayout2 and then
        // buttonPanel. id holds the one in progress, so the NullPointerException names the first
        // missing child in that order.
        int id;
        missingId: {
            id = R.id.button;
            MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.button2;
                MaterialButton button2 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (button2 != null) {
                    id = R.id.button8;
                    MaterialButton button8 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (button8 != null) {
                        id = R.id.frame;
                        FrameLayout frame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (frame != null) {
                            id = R.id.frame10;
                            LinearLayout frame10 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (frame10 != null) {
                                id = R.id.linearLayout2;
                                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout2 != null) {
                                    id = R.id.buttonPanel;
                                    // The include is found as a plain View and only its presence
                                    // is checked here; its own children are checked by
                                    // ButtonPanelBinding.bind.
                                    View includedView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (includedView != null) {
                                        // ButtonPanelBinding.bind throws its own
                                        // NullPointerException naming button3 or button4 if the
                                        // included panel lacks them. That error can only surface
                                        // after all outer children were found.
                                        ButtonPanelBinding buttonPanel = ButtonPanelBinding.bind(includedView);

                                        // The constructor's argument order differs from the field
                                        // declaration order, and buttonPanel goes last here, so
                                        // keep the two in step when editing.
                                        return new MainScreenBinding((ConstraintLayout) rootView, button, button2,
                                                button8, frame, frame10, linearLayout2, buttonPanel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
