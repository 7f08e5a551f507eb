/*
 * Holds typed references to the views of a card layout whose root is a CardView: two ImageViews,
 * three ConstraintLayouts, two TextViews and a nested TextViewBinding for the footer. inflate
 * creates the layout and hands its root to bind. bind looks up each required child by ID in a
 * fixed order and either builds the binding or throws, naming the first ID it could not find. The
 * binding holds only these final references, set once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class CardItemBinding3 implements ViewBinding {
  private final CardView rootView;

  public final ImageView startIcon;

  public final ImageView endIcon;

  public final ConstraintLayout leftLayout;

  public final ConstraintLayout middleLayout;

  public final ConstraintLayout rightLayout;

  public final TextView titleLabel;

  public final TextView subtitleLabel;

  /**
   * Nested binding built by TextViewBinding.bind from the view found under card_footer, so the
   * footer's own children are resolved by that class.
   */
  public final TextViewBinding cardFooterBinding;

  private CardItemBinding3(final CardView rootView, final ImageView startIcon,
      final ImageView endIcon, final ConstraintLayout leftLayout,
      final ConstraintLayout middleLayout, final ConstraintLayout rightLayout,
      final TextView titleLabel, final TextView subtitleLabel,
      final TextViewBinding cardFooterBinding) {
    this.rootView = rootView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.leftLayout = leftLayout;
    this.middleLayout = middleLayout;
    this.rightLayout = rightLayout;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.cardFooterBinding = cardFooterBinding;
  }

  public CardView getRoot() {
    return rootView;
  }

  /**
   * Each step stores its ID in id before searching, so when a lookup returns null the break leaves
   * id naming that view. For example, if both icons are found but left_layout is not, id still
   * holds left_layout and its resource name goes into the message. Each cast assumes the layout
   * declares that type; any other type fails with ClassCastException instead.
   */
  public static CardItemBinding3 bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.start_icon;
      ImageView startIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = ResourceIds.end_icon;
      ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = ResourceIds.left_layout;
      ConstraintLayout leftLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = ResourceIds.middle_layout;
      ConstraintLayout middleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = ResourceIds.right_layout;
      ConstraintLayout rightLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = ResourceIds.title_label;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = ResourceIds.subtitle_label;
      TextView subtitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = ResourceIds.card_footer;
      View cardFooterBinding = ViewBindings.findChildViewById(rootView, id);
      if (cardFooterBinding == null) {
        break missingId;
      }
      // Reached only once the footer view exists; checking the footer's inner views is left to
      // TextViewBinding.bind.
      TextViewBinding binding_cardFooterBinding = TextViewBinding.bind(cardFooterBinding);

      return new CardItemBinding3((CardView) rootView, startIcon, endIcon, leftLayout, middleLayout,
          rightLayout, titleLabel, subtitleLabel, binding_cardFooterBinding);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which is the text the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardItemBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so a non-null parent only supplies layout parameters,
    // and the root is added by hand when requested. A null parent works only with attachToParent
    // false, because addView would otherwise be called on null.
    View root = inflater.inflate(ResourceIdsGroupOne.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
