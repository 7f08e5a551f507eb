/*
 * Binds a titled pair of radio buttons and their RadioGroup under a LinearLayout root. bind looks
 * up the four views in order and returns a complete binding or throws an exception naming the
 * first absent id. getRoot returns the same root that bind was given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;

public final class RadioGroupBinding2 implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView titleText;
    public final RadioButton firstOption;
    public final RadioButton secondOption;
    /**
     * The two RadioButton fields are found by their own ids under the root, not through this
     * group, so the binding itself does not ensure they are children of it.
     */
    public final RadioGroup optionGroup;

    private RadioGroupBinding2(LinearLayout rootView, TextView titleText, RadioButton firstOption,
            RadioButton secondOption, RadioGroup optionGroup) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.optionGroup = optionGroup;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout. The cast happens only after all four lookups succeed, so a
     * root of the wrong type surfaces as a ClassCastException rather than as the missing-view
     * error.
     */
    public static RadioGroupBinding2 bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.radio_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.first_option;
            RadioButton firstOption = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (firstOption == null) {
                break missingId;
            }

            id = ResourceIds.second_option;
            RadioButton secondOption = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (secondOption == null) {
                break missingId;
            }

            id = ResourceIds.option_group;
            RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }

            return new RadioGroupBinding2((LinearLayout) rootView, titleText, firstOption,
                    secondOption, optionGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
