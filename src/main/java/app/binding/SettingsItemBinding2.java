/*
 * Binds a LinearLayout settings row that has start and end icons, start and end rows, a divider,
 * an android.widget.Switch and seven text views. bind requires all thirteen children and is the
 * only caller of the private constructor. No inflate method is present, so the row must already be
 * inflated, for example by a list adapter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;

public final class SettingsItemBinding2 implements ViewBinding {
    private final LinearLayout root;

    public final TextView detailText;

    /**
     * Typed as plain View, so whatever view carries settingsDivider is accepted without a cast.
     */
    public final View divider;

    public final LinearLayout endRow;

    public final TextView hintText;

    public final ImageView iconEnd;

    public final ImageView iconStart;

    public final TextView labelText;

    public final TextView statusText;

    public final LinearLayout startRow;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * A platform android.widget.Switch, so bind needs that class or a subclass under
     * settingsSwitch. Any other widget type fails with ClassCastException.
     */
    public final Switch toggleSwitch;

    public final TextView valueText;

    /**
     * Parameters follow the lookup order in bind, not the order of the field declarations. Seven
     * of them are TextViews, so swapping two would compile but show text in the wrong views. Match
     * each argument to its field by name.
     */
    private SettingsItemBinding2(LinearLayout root, ImageView iconStart, ImageView iconEnd, LinearLayout startRow, LinearLayout endRow, TextView titleText, View divider, Switch toggleSwitch, TextView subtitleText, TextView valueText, TextView labelText, TextView statusText, TextView detailText, TextView hintText) {
        this.root = root;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.startRow = startRow;
        this.endRow = endRow;
        this.titleText = titleText;
        this.divider = divider;
        this.toggleSwitch = toggleSwitch;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.hintText = hintText;
    }

    /**
     * Runs thirteen lookups in a fixed order, each nested inside the previous null check. The
     * first missing child ends the chain and the rest are never looked up.
     */
    public static SettingsItemBinding2 bind(View view) {
        int id = ResourceIds.settingsIconStart;
        ImageView iconStart = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconStart != null) {
            id = ResourceIds.settingsIconEnd;
            ImageView iconEnd = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconEnd != null) {
                id = ResourceIds.settingsStartRow;
                LinearLayout startRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (startRow != null) {
                    id = ResourceIds.settingsEndRow;
                    LinearLayout endRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (endRow != null) {
                        id = ResourceIds.settingsTitle;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            id = ResourceIds.settingsDivider;
                            // No cast here, matching the View type of divider.
                            View divider = ViewBindings.findChildViewById(view, id);
                            if (divider != null) {
                                id = ResourceIds.settingsSwitch;
                                // The cast is where a non-Switch view under this ID fails.
                                Switch toggleSwitch = (Switch) ViewBindings.findChildViewById(view, id);
                                if (toggleSwitch != null) {
                                    id = ResourceIds.settingsSubtitle;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (subtitleText != null) {
                                        id = ResourceIds.settingsValue;
                                        TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (valueText != null) {
                                            id = ResourceIds.settingsLabel;
                                            TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (labelText != null) {
                                                id = ResourceIds.settingsStatus;
                                                TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (statusText != null) {
                                                    id = ResourceIds.settingsDetail;
                                                    TextView detailText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (detailText != null) {
                                                        id = ResourceIds.settingsHint;
                                                        TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (hintText != null) {
                                                            // The row root is cast to LinearLayout only once all
                                                            // thirteen children are found.
                                                            return new SettingsItemBinding2((LinearLayout) view, iconStart, iconEnd, startRow, endRow, titleText, divider, toggleSwitch, subtitleText, valueText, labelText, statusText, detailText, hintText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first gap in the chain. For example, if settingsStatus is missing, the
        // message names it and the detail and hint lookups never run, even if those views are
        // missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the row root, which is the view passed to bind.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
