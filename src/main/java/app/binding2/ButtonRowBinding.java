/*
 * View binding for a LinearLayout root with two MaterialButton children. Only bind is provided,
 * and ScrollContentBinding uses it for its included button row.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.R;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final MaterialButton button16;
    @NonNull
    public final MaterialButton button17;
    @NonNull
    private final LinearLayout rootView;

    private ButtonRowBinding(@NonNull LinearLayout rootView,
                             @NonNull MaterialButton button16,
                             @NonNull MaterialButton button17) {
        this.rootView = rootView;
        this.button16 = button16;
        this.button17 = button17;
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull View rootView) {
        // Looks up button16 and then button17. id tracks the current lookup, so a missing child is
        // reported by its resource name in the NullPointerException.
        int id;
        missingId: {
            id = R.id.button16;
            MaterialButton button16 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button16 != null) {
                id = R.id.button17;
                MaterialButton button17 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (button17 != null) {

                    // Casting the root to LinearLayout fails with ClassCastException if the bound
                    // view has another type.
                    return new ButtonRowBinding((LinearLayout) rootView, button16, button17);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
