/*
 * Holds typed references to the views of one card layout: a root ConstraintLayout with a CardView,
 * an inner ConstraintLayout, three TextViews and an ImageView. inflate builds the layout from a
 * resource and passes its root to bind. bind looks up each child by id in a fixed order and either
 * returns a filled binding or throws naming the first id it could not find. The public final
 * fields are set once in the private constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class CardDetailsBinding2 implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which meets the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView iconImage;

  private CardDetailsBinding2(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout detailsLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.detailsLayout = detailsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.iconImage = iconImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent's layout params apply to
    // the root, while still returning the inflated root itself rather than the parent.
    View root = inflater.inflate(ResourceIdsGroupOne.card_details, parent, false);
    // Attaching is a separate step, so bind below always receives the card root whether or not it
    // was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailsBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id first, so a break leaves id at the first missing view; for example, if
    // the title text is absent, id is the title id and the last three lookups never run.
    missingId: {
      id = ResourceIds.card_details_card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.card_details_layout;
      ConstraintLayout detailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = ResourceIds.card_details_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.card_details_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.card_details_value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.card_details_icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root view passed in to be
      // a ConstraintLayout.
      return new CardDetailsBinding2((ConstraintLayout) rootView, cardView, detailsLayout, titleText,
          subtitleText, valueText, iconImage);
    }
    // getResourceName turns the integer id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
