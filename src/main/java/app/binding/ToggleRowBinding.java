/*
 * Binds a toggle row layout made of a container, an inner row holding a material switch, and
 * title, subtitle and status texts. bind uses the root itself as the container and finds the other
 * five views by id. It returns a full binding or throws for the first absent view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;

public final class ToggleRowBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * The same object as rootView; bind assigns the cast root to both fields.
     */
    public final LinearLayout container;
    public final LinearLayout switchRow;
    public final SwitchMaterial toggleSwitch;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;

    private ToggleRowBinding(LinearLayout rootView, LinearLayout container,
            LinearLayout switchRow, SwitchMaterial toggleSwitch, TextView titleText,
            TextView subtitleText, TextView statusText) {
        this.rootView = rootView;
        this.container = container;
        this.switchRow = switchRow;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    public static ToggleRowBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The container needs no lookup because it is the root, so it can never be the
            // reported missing view. The cast throws ClassCastException at once if the root is not
            // a LinearLayout, before any id is checked.
            LinearLayout container = (LinearLayout) rootView;

            id = ResourceIds.switch_row;
            LinearLayout switchRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (switchRow == null) {
                break missingId;
            }

            id = ResourceIds.toggle_switch;
            SwitchMaterial toggleSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = ResourceIds.toggle_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.toggle_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.toggle_status;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // rootView is cast again here, yielding the same instance already held in container.
            return new ToggleRowBinding((LinearLayout) rootView, container, switchRow,
                    toggleSwitch, titleText, subtitleText, statusText);
        }
        // Reached only through a break, so id holds one of the five looked-up ids and never refers
        // to the container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
