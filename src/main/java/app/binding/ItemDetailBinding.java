/*
 * Binds a detail layout rooted in a LinearLayout that holds a header LinearLayout, an icon and
 * twelve TextViews, and exposes them as final fields. Only the three-argument inflate exists, and
 * it hands the new view to bind. bind resolves the children one by one and throws on the first
 * missing one. bodyLayout is not looked up by id: it is the root view itself, so bodyLayout and
 * getRoot refer to the same object.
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

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, unlike bodyLayout.
   */
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Always the same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  /**
   * Private, so instances are built only through bind after every looked-up view has been found.
   */
  private ItemDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout bodyLayout, @NonNull ImageView iconImage,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix,
      @NonNull TextView labelSeven, @NonNull TextView labelEight, @NonNull TextView labelNine,
      @NonNull TextView labelTen, @NonNull TextView labelEleven, @NonNull TextView labelTwelve) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.iconImage = iconImage;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the view layout params from parent.
    // addView below attaches it only on request, and a null parent with attachToParent true fails
    // at that call.
    View root = inflater.inflate(ResourceIdsGroupOne.itemDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break carries the failing id out of the block. For example,
    // if labelSeven is absent, id is itemDetailLabelSeven and the message names that resource;
    // labels eight to twelve are never searched.
    missingId: {
      id = ResourceIds.itemDetailHeader;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root is reused here, not searched for, so this step cannot fail by id. A root that is
      // not a LinearLayout fails here with ClassCastException instead.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = ResourceIds.itemDetailIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The twelve labels follow the same pattern and are checked strictly in field order.
      id = ResourceIds.itemDetailLabelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.itemDetailLabelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.itemDetailLabelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIds.itemDetailLabelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = ResourceIds.itemDetailLabelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = ResourceIds.itemDetailLabelSix;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = ResourceIds.itemDetailLabelSeven;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = ResourceIds.itemDetailLabelEight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = ResourceIds.itemDetailLabelNine;
      TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = ResourceIds.itemDetailLabelTen;
      TextView labelTen = ViewBindings.findChildViewById(rootView, id);
      if (labelTen == null) {
        break missingId;
      }

      id = ResourceIds.itemDetailLabelEleven;
      TextView labelEleven = ViewBindings.findChildViewById(rootView, id);
      if (labelEleven == null) {
        break missingId;
      }

      id = ResourceIds.itemDetailLabelTwelve;
      TextView labelTwelve = ViewBindings.findChildViewById(rootView, id);
      if (labelTwelve == null) {
        break missingId;
      }

      // The root object is passed twice: once as rootView and once as bodyLayout.
      return new ItemDetailBinding((LinearLayout) rootView, headerLayout, bodyLayout, iconImage,
          labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight,
          labelNine, labelTen, labelEleven, labelTwelve);
    }
    // Runs only after a break. The resource name makes the message readable, where the raw integer
    // id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
