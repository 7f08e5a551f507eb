/*
 * Wraps an inflated card item layout and exposes its icon, action button and two labels as fields.
 * inflateAttached inflates the layout and hands it to bind, and callers may also pass an existing
 * view to bind directly. bind looks up each required child by ID and builds the binding, or throws
 * naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding2 implements ViewBinding {
    private final CardView rootCard;
    public final ImageView iconImage;
    public final MaterialButton actionButton;
    /**
     * Holds the same CardView as rootCard, because bind casts the root view once and passes it for
     * both parameters.
     */
    public final CardView innerCard;
    public final TextView firstLabel;
    public final TextView secondLabel;

    private CardItemBinding2(CardView rootCard, ImageView iconImage, MaterialButton actionButton,
            CardView innerCard, TextView firstLabel, TextView secondLabel) {
        this.rootCard = rootCard;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.innerCard = innerCard;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public CardView getRoot() {
        return rootCard;
    }

    public static CardItemBinding2 inflateAttached(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached, so the parent only supplies layout parameters.
        // Attaching is done by addView below, so parent must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(ResourceIdsGroupOne.cardItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CardItemBinding2 bind(View view) {
        int id = ResourceIds.cardItemIcon;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = ResourceIds.cardItemActionButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                // The root itself is the card. A root that is not a CardView throws
                // ClassCastException here rather than the missing-view error.
                CardView innerCard = (CardView) view;
                id = ResourceIds.cardItemFirstLabel;
                TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (firstLabel != null) {
                    id = ResourceIds.cardItemSecondLabel;
                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (secondLabel != null) {
                        return new CardItemBinding2(innerCard, iconImage, actionButton,
                                innerCard, firstLabel, secondLabel);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that lookup's ID, so the
        // message names the first missing child in the order icon, button, first label, second
        // label.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
