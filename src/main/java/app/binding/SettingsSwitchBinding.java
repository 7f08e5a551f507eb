/*
 * Wraps an inflated settings layout: bind finds five child views by ID, among them a Group, a
 * FragmentContainerView and a SwitchMaterial. It keeps them with the root in final fields, or
 * throws a NullPointerException naming the first ID it could not find. The root also fills the
 * container field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the child views of a layout with a {@link ConstraintLayout} root, looked up by ID.
 */
public final class SettingsSwitchBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Group optionsGroup;

    public final TextView titleText;

    public final TextView descriptionText;

    /**
     * Same object as rootView, not a separate child; both come from the one cast in bind.
     */
    public final ConstraintLayout container;

    public final FragmentContainerView fragmentContainer;

    public final SwitchMaterial toggleSwitch;

    private SettingsSwitchBinding(ConstraintLayout rootView, Group optionsGroup,
            TextView titleText, TextView descriptionText,
            ConstraintLayout container, FragmentContainerView fragmentContainer,
            SwitchMaterial toggleSwitch) {
        this.rootView = rootView;
        this.optionsGroup = optionsGroup;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.toggleSwitch = toggleSwitch;
    }

    /**
     * Lookups stop at the first null, and id keeps the failing ID for the message. A view found
     * with a different class fails its cast with ClassCastException.
     */
    public static SettingsSwitchBinding bind(View rootView) {
        int id;

        missingId: {
            id = ResourceIds.settingsSwitchOptionsGroup;
            Group optionsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (optionsGroup == null) break missingId;

            id = ResourceIds.settingsSwitchTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = ResourceIds.settingsSwitchDescriptionText;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) break missingId;

            // The root view itself also serves as the container.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The root cast above comes after only three lookups. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException before the fragment
            // container or switch is checked, though a missing view among the first three is still
            // reported first.
            id = ResourceIds.settingsSwitchFragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) break missingId;

            id = ResourceIds.settingsSwitchToggle;
            SwitchMaterial toggleSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) break missingId;

            // container is passed twice, once as the root and once for the container field, which
            // is why getRoot and container return the same view.
            return new SettingsSwitchBinding(container, optionsGroup, titleText, descriptionText,
                    container, fragmentContainer, toggleSwitch);
        }

        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
