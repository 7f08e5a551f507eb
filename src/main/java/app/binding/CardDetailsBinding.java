/*
 * Wraps a card layout whose root is a CardView and exposes six child views found by id. inflate
 * creates the layout without attaching it, so the parent only supplies layout parameters,
 * optionally adds the root itself, then calls bind. bind checks each id in turn and throws a
 * NullPointerException naming the first missing view; otherwise it casts the root to CardView and
 * builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

import androidx.viewbinding.ViewBinding;

public final class CardDetailsBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView amountText;

  public final TextView cardText;

  public final View divider;

  public final TextView label;

  public final TextView statusText;

  public final TextView titleView;

  private CardDetailsBinding(CardView rootView, TextView amountText,
      TextView cardText, TextView label, TextView statusText,
      TextView titleView, View divider) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.cardText = cardText;
    this.label = label;
    this.statusText = statusText;
    this.titleView = titleView;
    this.divider = divider;
  }

  public CardView getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   * With false, a null parent is simply passed through to the inflater.
   */
  public static CardDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.cardDetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The cardText field is filled from the id ResourceIds.detailsCardText, so here the field
      // name and the resource id differ.
      id = ResourceIds.detailsCardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = ResourceIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      // divider is typed as a plain View, so a widget of any class with this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments are positional and five of them are TextViews, so a swapped order still
      // compiles. divider comes last to match the constructor, not the field declaration order. A
      // root that is not a CardView fails this cast only after all lookups succeed.
      return new CardDetailsBinding((CardView) rootView, amountText, cardText, label,
          statusText, titleView, divider);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
