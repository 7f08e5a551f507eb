/*
 * Gives typed access to the card layout's child views so callers can reach them without repeated
 * lookups. The static bind walks the given root and finds each required child by id in a fixed
 * order. It builds the binding only when every child is present; otherwise it throws, naming the
 * first id it could not find. The root view also serves as the card layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleView;

  public final MaterialButton actionButton;

  public final ConstraintLayout cardLayout;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final TextView bodyView;

  private CardBinding(ConstraintLayout rootView, TextView titleView, MaterialButton actionButton,
      ConstraintLayout cardLayout, ImageView firstIcon, ImageView secondIcon,
      TextView bodyView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.cardLayout = cardLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.bodyView = bodyView;
  }

  public static CardBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. At that point id
    // still holds the id that was just tried, which the error path below reports.
    missingId: {
      id = R.id.card_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.card_action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // No lookup happens here, because the card layout is the root view itself, so cardLayout and
      // getRoot() return the same object. A root that is not a ConstraintLayout fails this cast
      // with a ClassCastException.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;
      id = R.id.card_first_icon;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.card_second_icon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.card_body;
      TextView bodyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      return new CardBinding((ConstraintLayout) rootView, titleView, actionButton, cardLayout, firstIcon, secondIcon, bodyView);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if the
    // title is present but the action button is absent, the message ends with the
    // card_action_button entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
