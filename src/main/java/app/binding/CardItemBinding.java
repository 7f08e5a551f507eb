/*
 * Holds typed references to a card layout's image and four text views, with the card itself as
 * root. inflate builds the layout against an optional parent, attaches it only on request, and
 * passes the new view to bind. bind finds the five children by id in a fixed order and builds the
 * binding only when all are present; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final ImageView image;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView dateText;

    private CardItemBinding(
            MaterialCardView rootView,
            ImageView image,
            TextView titleText,
            TextView subtitleText,
            TextView amountText,
            TextView dateText) {
        this.rootView = rootView;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    public static CardItemBinding bind(View view) {
        int id = ResourceIds.card_image;
        // The lookup searches the view's descendants; a view that is found but has a type other
        // than the one cast here throws ClassCastException.
        ImageView image = (ImageView)ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = ResourceIds.card_title;
            TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = ResourceIds.card_subtitle;
                TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    id = ResourceIds.card_amount;
                    TextView amountText = (TextView)ViewBindings.findChildViewById(view, id);
                    if (amountText != null) {
                        id = ResourceIds.card_date;
                        TextView dateText = (TextView)ViewBindings.findChildViewById(view, id);
                        if (dateText != null) {
                            // The root is cast only here, after every child is found, so a root
                            // that is not a MaterialCardView fails with ClassCastException rather
                            // than the missing-view error.
                            return new CardItemBinding((MaterialCardView)view, image, titleText, subtitleText, amountText, dateText);
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/entry form, and it throws
        // Resources.NotFoundException if id is not a known resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params without
        // adding the view; with attachToParent true, a null parent fails in addView.
        View view = inflater.inflate(ResourceIdsGroupOne.card_item, parent, false);
        if (attachToParent)
            parent.addView(view);

        return bind(view);
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
