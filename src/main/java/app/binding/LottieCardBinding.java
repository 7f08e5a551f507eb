/*
 * Binds a layout whose LinearLayout root holds a card, a close button, an animation view, an
 * action button and three text views. inflate creates the layout, optionally attaches it, and
 * passes the root to bind. bind does seven lookups in order and throws a NullPointerException
 * naming the first missing id. Only when all of them succeed does it cast the root and build the
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class LottieCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  private LottieCardBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageButton closeButton, @NonNull LottieAnimationView animation,
      @NonNull MaterialButton actionButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.card = card;
    this.closeButton = closeButton;
    this.animation = animation;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens by hand afterwards.
    View root = inflater.inflate(ResourceIdsGroupOne.lottie_card, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the child card's id from ResourceIds, a separate constant from the
      // ResourceIdsGroupOne.lottie_card used by inflate for the whole layout.
      id = ResourceIds.lottie_card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.lottie_close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.lottie_animation;
      // A view of another type under this id throws ClassCastException, whereas a null result
      // leads to the missing-id message.
      LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = ResourceIds.lottie_action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.lottie_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.lottie_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.lottie_description_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a missing child is reported before a root
      // that is not a LinearLayout.
      return new LottieCardBinding((LinearLayout) rootView, card, closeButton, animation,
          actionButton, titleText, subtitleText, descriptionText);
    }
    // Reached only through a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
