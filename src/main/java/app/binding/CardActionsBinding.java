/*
 * Holds typed references to the views of the card-actions layout, whose root must be a
 * LinearLayout. bind searches for eight views by resource ID in a fixed order and throws on the
 * first one that is absent, naming it. inflate creates the layout, optionally attaches it, and
 * then delegates to bind. There is no single-argument inflate overload here, so callers always
 * pass a parent and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

/**
 * View binding that holds references to the individual views defined in the XML layout.
 */
public final class CardActionsBinding implements ViewBinding {
  /**
   * Returned by getRoot() and set from the cast view passed to bind.
   */
  private final LinearLayout rootView;

  public final ImageView iconView;
  public final MaterialButton actionButton;
  public final LinearLayout firstSection;
  public final LinearLayout secondSection;
  public final LinearLayout thirdSection;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView captionText;

  private CardActionsBinding(LinearLayout rootView, ImageView iconView,
      MaterialButton actionButton, LinearLayout firstSection, LinearLayout secondSection,
      LinearLayout thirdSection, TextView titleText, TextView subtitleText, TextView captionText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * id always holds the ID of the lookup in progress, so a break from any check leaves it naming
   * the view that was not found. For example, if card_icon_view through card_second_section are
   * found but card_third_section is missing, the exception names card_third_section and the three
   * text views are never searched.
   */
  @NonNull
  public static CardActionsBinding bind(@NonNull View rootView) {
    // Locate and bind each view by ID
    int id;
    missingId: {
      id = ResourceIds.card_icon_view;
      // The generic result is cast on assignment, so a view of the wrong class under this ID
      // throws ClassCastException rather than breaking out.
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) break missingId;

      id = ResourceIds.card_action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) break missingId;

      id = ResourceIds.card_first_section;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) break missingId;

      id = ResourceIds.card_second_section;
      LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) break missingId;

      id = ResourceIds.card_third_section;
      LinearLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) break missingId;

      id = ResourceIds.card_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;

      id = ResourceIds.card_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) break missingId;

      id = ResourceIds.card_caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) break missingId;

      // Return full binding with all views
      return new CardActionsBinding(
          (LinearLayout) rootView,
          iconView,
          actionButton,
          firstSection,
          secondSection,
          thirdSection,
          titleText,
          subtitleText,
          captionText);
    }
    // Reached only when a required view is missing
    String resourceName = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static CardActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself rather than parent.
    // parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(ResourceIdsGroupOne.card_actions, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
