/*
 * Holds typed references to a card layout's button and two text views, so callers need not look
 * them up by id. inflate builds ResourceIdsGroupOne.item_welcome and passes the root to bind. bind
 * finds each required child and returns a binding, or throws NullPointerException naming the first
 * id it could not find. The root card is exposed both through getRoot and as the public cardView
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class CardButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private CardButtonBinding(@NonNull CardView rootView, @NonNull MaterialButton actionButton,
      @NonNull CardView cardView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own top view, which bind needs. The
    // parent, when not null, still supplies layout parameters, and attaching is done separately
    // below.
    View root = inflater.inflate(ResourceIdsGroupOne.item_welcome, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = ResourceIds.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root itself serves as the card, so no lookup can fail here. A root that is not a
      // CardView throws ClassCastException rather than the missing-id error.
      CardView cardView = (CardView) rootView;

      id = ResourceIds.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new CardButtonBinding((CardView) rootView, actionButton, cardView, titleText,
          subtitleText);
    }
    // id still holds the last value assigned before the break, so a layout lacking title_text
    // reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
