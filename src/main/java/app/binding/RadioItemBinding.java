/*
 * Binds a radio item layout, exposing its icon, radio button, title and subtitle as fields. bind
 * keeps whatever view it receives as the root, finds the four children by ID beneath it, and
 * throws with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioItemBinding implements ViewBinding {
    private final View rootView;
    public final ImageView iconImage;
    public final RadioButton radioButton;
    public final TextView titleText;
    public final TextView subtitleText;

    private RadioItemBinding(View rootView, ImageView iconImage, RadioButton radioButton, TextView titleText,
            TextView subtitleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // The layout is inflated straight into the parent, which then serves as the root to bind against.
    public static RadioItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The null check comes first because the two-argument inflate attaches the layout to its
        // root argument, and bind then needs a real view to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because the lookups run over the whole parent, views with the same IDs already inside it
        // can be found instead of the newly added ones.
        inflater.inflate(ResourceIdsGroupOne.radioItemLayout, parent);
        return bind(parent);
    }

    public static RadioItemBinding bind(View view) {
        int id = ResourceIds.radioItemIcon;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = ResourceIds.radioItemRadioButton;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
            if (radioButton != null) {
                id = ResourceIds.radioItemTitle;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = ResourceIds.radioItemSubtitle;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        return new RadioItemBinding(view, iconImage, radioButton, titleText, subtitleText);
                    }
                }
            }
        }
        // id still holds the ID of the failed lookup. For example, with the icon and radio button
        // present but no title, the message names the title's resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
