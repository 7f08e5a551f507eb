/*
 * Binds a card layout that is inflated straight into a caller's parent, so it has no separate root
 * of its own, and exposes its twelve child views. inflate adds the layout's views to parent and
 * then runs bind over parent, so parent becomes the binding root. bind looks up each child by id
 * in a fixed order and throws on the first one that is absent, so a returned instance always has
 * every field set. bind applies no cast to the root, so any View can be passed to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardActionBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent the layout was added to, not a view
   * defined by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView iconImage;

  /**
   * This field is separate from dividerBottom: it is bound from the cardBottomDivider id, while
   * dividerBottom comes from cardDividerBottom.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView footerText;

  private CardActionBinding(@NonNull View rootView, @NonNull MaterialButton actionButton,
      @NonNull LinearLayout contentLayout, @NonNull View dividerTop, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View dividerBottom,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView detailText,
      @NonNull TextView amountText, @NonNull ImageView iconImage, @NonNull View bottomDivider,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.dividerTop = dividerTop;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerBottom = dividerBottom;
    this.cardLayout = cardLayout;
    this.detailText = detailText;
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.bottomDivider = bottomDivider;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message "parent", instead of later
    // inside inflation. This layout needs a parent because it has no root of its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent and
    // returns parent, so the return value is not needed.
    inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.cardAction, parent);
    // Binding over parent means the lookups cover all of parent's descendants. findChildViewById
    // checks children in order, so a view with one of these ids in an earlier child of parent is
    // returned before the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static CardActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.cardActionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.cardContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.cardDividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.cardTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.cardSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.cardDividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.cardDetailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.cardAmountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.cardIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.cardBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = com.calviren.citylink.ResourceIds.cardFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new CardActionBinding(rootView, actionButton, contentLayout, dividerTop, titleText,
          subtitleText, dividerBottom, cardLayout, detailText, amountText, iconImage, bottomDivider,
          footerText);
    }
    // For example, if cardTitleText is absent, id holds it when the block is left. The message
    // names that resource, and the eight lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
