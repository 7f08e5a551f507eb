/*
 * View binding for a ConstraintLayout root holding two MaterialButton children. There is no
 * inflate method, so callers bind an already inflated view, as MainScreenBinding does for its
 * included panel.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

import com.google.android.material.button.MaterialButton;

public final class ButtonPanelBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final MaterialButton button3;
    @NonNull
    public final MaterialButton button4;
    @NonNull
    private final ConstraintLayout rootView;

    private ButtonPanelBinding(@NonNull ConstraintLayout rootView,
                               @NonNull MaterialButton button3,
                               @NonNull MaterialButton button4) {
        this.rootView = rootView;
        this.button3 = button3;
        this.button4 = button4;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup returns null the exception
        // names that first missing child. The labeled block only scopes the lookups.
        int id;
        missingId: {
            id = R.id.button3;
            MaterialButton button3 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button3 != null) {
                id = R.id.button4;
                MaterialButton button4 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (button4 != null) {
                    // The root is cast to ConstraintLayout, so a root of another type throws
                    // ClassCastException here.
                    return new ButtonPanelBinding((ConstraintLayout) rootView, button3, button4);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
