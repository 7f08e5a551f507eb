/*
 * Binds a layout of two guidelines and three text views whose content is placed directly into a
 * caller-supplied parent. inflate adds the inflated views to parent and then binds parent itself.
 * The binding's root is therefore the parent container, not a view created by the layout. bind
 * finds each child by id in a fixed order and reports the first one missing as a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuidelinesBinding implements ViewBinding {
    /**
     * Typed as a plain View because it is whatever view bind received; after inflate it is the
     * parent container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView thirdText;

    private GuidelinesBinding(
        @NonNull View rootView,
        @NonNull Guideline startGuideline,
        @NonNull TextView firstText,
        @NonNull TextView secondText,
        @NonNull Guideline endGuideline,
        @NonNull TextView thirdText
    ) {
        this.rootView = rootView;
        this.startGuideline = startGuideline;
        this.firstText = firstText;
        this.secondText = secondText;
        this.endGuideline = endGuideline;
        this.thirdText = thirdText;
    }

    /**
     * There is no choice about attaching: inflate(int, ViewGroup) always adds the inflated content
     * to parent and returns parent. That is why bind runs on parent rather than on the result of
     * inflate.
     */
    @NonNull
    public static GuidelinesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation does not stop a null at run time, so this check turns a null parent into
        // a NullPointerException named "parent" before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(ResourceIdsGroupOne.guidelines_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static GuidelinesBinding bind(@NonNull View rootView) {
        // Any lookup that finds no view breaks out to the error below.
        int id;
        // A break leaves id set to the lookup that failed; for example, a missing end guideline is
        // reported even if the third text is also absent, because the end guideline is checked
        // first.
        missingId: {
            id = ResourceIds.guidelines_start;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = ResourceIds.guidelines_first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ResourceIds.guidelines_second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = ResourceIds.guidelines_end;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = ResourceIds.guidelines_third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // No cast is needed because the root is kept as a plain View, so any ViewGroup holding
            // these children can be bound.
            return new GuidelinesBinding(rootView, startGuideline, firstText, secondText, endGuideline, thirdText);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
