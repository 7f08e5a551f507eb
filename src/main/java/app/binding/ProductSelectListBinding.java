/*
 * Binds a LinearLayout that holds a title TextView and three ProductSelectItemView entries, each
 * at its own ID. Only bind is provided, so it works on a view tree that already exists. It checks
 * the four IDs in order and builds the binding when all are present; otherwise the first missing
 * ID is named in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calviren.citylink.features.signup.presentation.productselect.widget.ProductSelectItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;

public final class ProductSelectListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final ProductSelectItemView itemOne;

  public final ProductSelectItemView itemTwo;

  public final ProductSelectItemView itemThree;

  private ProductSelectListBinding(final LinearLayout rootView,
      final TextView titleText, final ProductSelectItemView itemOne,
      final ProductSelectItemView itemTwo,
      final ProductSelectItemView itemThree) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup is a separate search below the root. For example, if item_one and item_two exist
   * but item_three does not, id equals item_three when the break runs, and that name appears in
   * the message.
   */
  public static ProductSelectListBinding bind(View rootView) {
    int id;
    missingId: {
      // The title is looked up under product_title_text; the sign-up form binding uses
      // form_title_text for its title.
      id = ResourceIds.product_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.item_one;
      ProductSelectItemView itemOne = (ProductSelectItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = ResourceIds.item_two;
      ProductSelectItemView itemTwo = (ProductSelectItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = ResourceIds.item_three;
      ProductSelectItemView itemThree = (ProductSelectItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes after all four child checks, so a wrong root type
      // shows up as ClassCastException, not a missing-view message.
      return new ProductSelectListBinding((LinearLayout) rootView, titleText, itemOne, itemTwo, itemThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
