/*
 * Binds a summary block of three LinearLayout rows and seven TextView labels, where the root may
 * be any View. bind resolves the rows first and then the labels in resource-number order, throwing
 * a NullPointerException that names the first missing ID. inflate merges the summary layout into a
 * given parent and binds that parent, which then becomes the binding root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class SummaryBinding implements ViewBinding {
    /**
     * Plain View because, through inflate, the bound root is the parent ViewGroup rather than the
     * summary's own top view.
     */
    private final @NonNull View root;

    /**
     * Filled from summary_text_one. Label ordinals do not follow resource numbers: text_two feeds
     * firstLabel, text_three fourthLabel, text_four secondLabel, text_five thirdLabel, while
     * text_six and text_seven feed sixthLabel and seventhLabel.
     */
    public final @NonNull TextView fifthLabel;

    public final @NonNull TextView firstLabel;

    public final @NonNull LinearLayout firstLayout;

    public final @NonNull TextView fourthLabel;

    public final @NonNull TextView secondLabel;

    public final @NonNull LinearLayout secondLayout;

    public final @NonNull TextView seventhLabel;

    public final @NonNull TextView sixthLabel;

    public final @NonNull TextView thirdLabel;

    public final @NonNull LinearLayout thirdLayout;

    /**
     * Parameters after root are in alphabetical order of field name (fifthLabel, firstLabel,
     * firstLayout, ...), not lookup order, and are matched by position.
     */
    private SummaryBinding(@NonNull View root, @NonNull TextView fifthLabel,
            @NonNull TextView firstLabel, @NonNull LinearLayout firstLayout,
            @NonNull TextView fourthLabel, @NonNull TextView secondLabel,
            @NonNull LinearLayout secondLayout, @NonNull TextView seventhLabel,
            @NonNull TextView sixthLabel, @NonNull TextView thirdLabel,
            @NonNull LinearLayout thirdLayout) {
        this.root = root;
        this.fifthLabel = fifthLabel;
        this.firstLabel = firstLabel;
        this.firstLayout = firstLayout;
        this.fourthLabel = fourthLabel;
        this.secondLabel = secondLabel;
        this.secondLayout = secondLayout;
        this.seventhLabel = seventhLabel;
        this.sixthLabel = sixthLabel;
        this.thirdLabel = thirdLabel;
        this.thirdLayout = thirdLayout;
    }

    @NonNull
    public static SummaryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The three rows map directly: summary_row_one to firstLayout, row_two to
            // secondLayout, row_three to thirdLayout.
            id = ResourceIds.summary_row_one;
            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = ResourceIds.summary_row_two;
            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = ResourceIds.summary_row_three;
            LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            // Labels are looked up from summary_text_one to summary_text_seven; the local names
            // carry the mismatched ordinals so each value lands in its field.
            id = ResourceIds.summary_text_one;
            TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            id = ResourceIds.summary_text_two;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = ResourceIds.summary_text_three;
            TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = ResourceIds.summary_text_four;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = ResourceIds.summary_text_five;
            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = ResourceIds.summary_text_six;
            TextView sixthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }

            id = ResourceIds.summary_text_seven;
            TextView seventhLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seventhLabel == null) {
                break missingId;
            }

            // Arguments repeat the alphabetical constructor order; for example the second argument
            // must be fifthLabel, the view found under summary_text_one.
            return new SummaryBinding(rootView, fifthLabel, firstLabel, firstLayout, fourthLabel,
                    secondLabel, secondLayout, seventhLabel, sixthLabel, thirdLabel, thirdLayout);
        }
        // Any break lands here with id set to the first view that was null; later views are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is annotated NonNull but still checked, because the summary layout is merged into
        // it and bound through it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent the inflater attaches the summary views to it, and the lookups
        // that follow search the whole parent.
        inflater.inflate(ResourceIdsGroupOne.summary, parent);
        // The inflater's return value is ignored and parent is bound, so getRoot returns the
        // parent.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
