/*
 * Binds three MaterialButtons, a helper text and a LicensePlateView inside a NestedScrollView
 * root. The one-argument inflate delegates to the three-argument form with no parent. That form
 * inflates license_plate_form, attaches it if asked, and passes the inflated root to bind. bind
 * looks up the buttons, then the helper text, then the plate view, and throws an exception naming
 * the first id not found. getRootView and getRoot both return the same scroll view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.LayoutIds;
import com.calviren.citylink.ResourceIds;
import com.calviren.lib.tuui.widget.LicensePlateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LicensePlateFormBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final LicensePlateView licensePlateView;

  /**
   * Filled from the tvHelper id, not from an id that matches this field's name.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton thirdButton;

  /**
   * Parameters run buttons, message, plate, matching bind's lookup order rather than the field
   * order.
   */
  private LicensePlateFormBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull TextView messageText,
      @NonNull LicensePlateView licensePlateView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.messageText = messageText;
    this.licensePlateView = licensePlateView;
  }

  @NonNull
  public NestedScrollView getRootView() {
    return rootView;
  }

  /**
   * With a null parent the root comes back detached, and its layout attributes have no parent to
   * be turned into layout params.
   */
  @NonNull
  public static LicensePlateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicensePlateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root; any
    // attaching happens separately below.
    View root = inflater.inflate(LayoutIds.license_plate_form, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicensePlateFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookup order decides which id is reported. With both btnSecond and tvHelper absent, the
    // break happens while id is btnSecond.
    missingId: {
      id = ResourceIds.btnFirst;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.btnSecond;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.btnThird;
      MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = ResourceIds.tvHelper;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.licensePlateView;
      LicensePlateView licensePlateView = (LicensePlateView) ViewBindings.findChildViewById(rootView, id);
      if (licensePlateView == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView or the cast throws after every lookup has
      // passed.
      return new LicensePlateFormBinding((NestedScrollView) rootView, firstButton, secondButton,
          thirdButton, messageText, licensePlateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
