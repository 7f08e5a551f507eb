/*
 * Wraps a ViewFlipper root that holds two material buttons and a message text, and fills the final
 * fields once through bind. The root is exposed twice, through getRoot() and through the flipper
 * field, and both refer to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;

public final class ButtonFlipperBinding2 implements ViewBinding {
    private final ViewFlipper root;

    /**
     * Same instance as root, because bind passes the one cast view for both constructor arguments.
     */
    public final ViewFlipper flipper;

    public final MaterialButton firstButton;

    public final TextView messageText;

    public final MaterialButton secondButton;

    private ButtonFlipperBinding2(ViewFlipper root, MaterialButton firstButton, MaterialButton secondButton, ViewFlipper flipper, TextView messageText) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.flipper = flipper;
        this.messageText = messageText;
    }

    /**
     * Checks the first button, then the second button, then the message text. Each lookup runs
     * only if the previous one succeeded, so a missing view stops all later lookups.
     */
    public static ButtonFlipperBinding2 bind(View view) {
        int id = ResourceIds.flipperFirstButton;
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (firstButton != null) {
            id = ResourceIds.flipperSecondButton;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (secondButton != null) {
                // The cast runs only after both buttons are found. A root that is not a
                // ViewFlipper and is also missing a button therefore reports the missing button
                // rather than throwing ClassCastException.
                ViewFlipper viewFlipper = (ViewFlipper) view;
                id = ResourceIds.flipperMessage;
                TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
                if (messageText != null) {
                    return new ButtonFlipperBinding2(viewFlipper, firstButton, secondButton, viewFlipper, messageText);
                }
            }
        }
        // Names the view whose lookup failed, because id is reassigned before each lookup. For
        // example, a missing second button reports flipperSecondButton and the message text is
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ViewFlipper getRoot() {
        return root;
    }
}
