/*
 * Wraps an inflated summary card layout: bind finds ten child views by ID (two icons, a
 * LinearLayout and seven text views) and casts each to its widget type. It stores them with the
 * root in final fields. Callers read the public fields and getRoot; a missing ID makes bind throw
 * a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the child views of a layout with a {@link ConstraintLayout} root, looked up by ID.
 */
public final class SummaryCardBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    /**
     * A LinearLayout child looked up by its own ID, unlike the root, which is the ConstraintLayout
     * held in rootView.
     */
    public final LinearLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView dateText;

    public final TextView referenceText;

    public final TextView statusText;

    public final TextView noteText;

    /**
     * Argument order must match bind's call exactly: seven TextView parameters sit side by side,
     * so swapped arguments compile yet attach fields to the wrong views.
     */
    private SummaryCardBinding2(ConstraintLayout rootView, ImageView firstIcon,
            ImageView secondIcon, LinearLayout container, TextView titleText,
            TextView subtitleText, TextView amountText, TextView dateText,
            TextView referenceText, TextView statusText, TextView noteText) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.referenceText = referenceText;
        this.statusText = statusText;
        this.noteText = noteText;
    }

    public ConstraintLayout getRoot() { return rootView; }

    /**
     * The ten lookups run in field order and stop at the first null. id is set before each one, so
     * if the two icons and the container are found but the title is not, id holds the title's ID
     * when the block is left.
     */
    public static SummaryCardBinding2 bind(View rootView) {
        int id;

        missingId: {
            id = ResourceIds.summaryCardFirstIcon;
            ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) break missingId;

            id = ResourceIds.summaryCardSecondIcon;
            ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) break missingId;

            id = ResourceIds.summaryCardContainer;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;

            id = ResourceIds.summaryCardTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = ResourceIds.summaryCardSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;

            id = ResourceIds.summaryCardAmountText;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) break missingId;

            id = ResourceIds.summaryCardDateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) break missingId;

            id = ResourceIds.summaryCardReferenceText;
            TextView referenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (referenceText == null) break missingId;

            id = ResourceIds.summaryCardStatusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) break missingId;

            id = ResourceIds.summaryCardNoteText;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) break missingId;

            // Only reached when all ten lookups succeeded. The root's cast to ConstraintLayout
            // happens here, so it is never tried when a child is missing.
            return new SummaryCardBinding2((ConstraintLayout) rootView, firstIcon, secondIcon, container, titleText,
                    subtitleText, amountText, dateText, referenceText, statusText, noteText);
        }

        // getResourceName turns the integer ID kept in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
