/*
 * Binds the title and subtitle text views of a card layout whose root is a CardView. inflate
 * builds the card_text layout and hands its root to bind. bind finds both children by id and
 * throws an exception naming the first one missing. getRootView and getRoot return the same
 * CardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.calviren.citylink.LayoutIds;
import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTextBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView subtitleText;

  public final TextView titleText;

  private CardTextBinding(@NonNull CardView rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout's own root rather than parent, which is
    // what bind needs; parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.card_text, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The title is checked before the subtitle, so when both are absent the break leaves id at
    // card_title_text and that is the name reported.
    missingId: {
      id = ResourceIds.card_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.card_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must itself be a CardView or this cast throws.
      return new CardTextBinding((CardView) rootView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
