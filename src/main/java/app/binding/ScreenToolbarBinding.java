/*
 * Wraps an inflated screen layout with a toolbar: bind finds fifteen child views by ID under a
 * given root and casts each to its widget type. They are two buttons, two cards, three icons, six
 * text views and a LoadingOverlay. On success they are stored with the root in final public fields
 * that callers use directly; on the first absent ID bind throws a NullPointerException naming that
 * ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the child views of a layout with a {@link ConstraintLayout} root, looked up by ID.
 */
public final class ScreenToolbarBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout only after every child lookup succeeds;
     * exposed through getRoot.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final CardView firstCard;

    public final CardView secondCard;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView dateText;

    public final TextView referenceText;

    public final TextView statusText;

    public final LoadingOverlay loadingOverlay;

    /**
     * Parameters are positional and several share a type, so swapping two TextView or ImageView
     * arguments in the call from bind still compiles but binds fields to the wrong views.
     */
    private ScreenToolbarBinding(ConstraintLayout rootView, MaterialButton primaryButton,
            MaterialButton secondaryButton, CardView firstCard, CardView secondCard,
            ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
            Toolbar toolbar, TextView titleText, TextView subtitleText,
            TextView amountText, TextView dateText, TextView referenceText,
            TextView statusText, LoadingOverlay loadingOverlay) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.referenceText = referenceText;
        this.statusText = statusText;
        this.loadingOverlay = loadingOverlay;
    }

    /**
     * Each lookup returns null when no matching view is found under rootView. The fifteen lookups
     * run in field order and the first null ends the search, so later IDs are never checked. A
     * found view of a different class fails its cast with ClassCastException.
     */
    public static ScreenToolbarBinding bind(View rootView) {
        int id;

        // The labeled block lets every failed check jump straight to the single throw below. id is
        // reassigned before each lookup, so the jump leaves it on the ID that failed, such as the
        // toolbar's ID when the seven views before it were found.
        missingId: {
            id = ResourceIds.screenToolbarPrimaryButton;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) break missingId;

            id = ResourceIds.screenToolbarSecondaryButton;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) break missingId;

            id = ResourceIds.screenToolbarFirstCard;
            CardView firstCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) break missingId;

            id = ResourceIds.screenToolbarSecondCard;
            CardView secondCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) break missingId;

            id = ResourceIds.screenToolbarFirstIcon;
            ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) break missingId;

            id = ResourceIds.screenToolbarSecondIcon;
            ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) break missingId;

            id = ResourceIds.screenToolbarThirdIcon;
            ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) break missingId;

            // Toolbar here is the AndroidX appcompat class, so a framework android.widget.Toolbar
            // in the layout would fail this cast.
            id = ResourceIds.screenToolbarToolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            id = ResourceIds.screenToolbarTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = ResourceIds.screenToolbarSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;

            id = ResourceIds.screenToolbarAmountText;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) break missingId;

            id = ResourceIds.screenToolbarDateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) break missingId;

            id = ResourceIds.screenToolbarReferenceText;
            TextView referenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (referenceText == null) break missingId;

            id = ResourceIds.screenToolbarStatusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) break missingId;

            id = ResourceIds.screenToolbarLoadingOverlay;
            LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) break missingId;

            // Reached only when all fifteen views were found. The root cast happens here, so a
            // root that is not a ConstraintLayout but also lacks a child reports the missing child
            // first.
            return new ScreenToolbarBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, firstCard,
                    secondCard, firstIcon, secondIcon, thirdIcon, toolbar, titleText, subtitleText, amountText, dateText,
                    referenceText, statusText, loadingOverlay);
        }

        // Only a break from the block gets here; getResourceName turns the integer ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
