/*
 * Inflates or binds the license_plate_detail layout, whose root is a NestedScrollView. It exposes
 * two buttons, a LinearLayout content area, four TextViews and a LicensePlateView. Both inflate
 * overloads end in bind, which resolves the eight children in a fixed order and throws on the
 * first missing one. The binding keeps only these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;
import com.calviren.lib.tuui.widget.LicensePlateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LicensePlateDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final LicensePlateView licensePlate;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private LicensePlateDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull LinearLayout content, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull LicensePlateView licensePlate) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.content = content;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.licensePlate = licensePlate;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LicensePlateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and without layout params
    // taken from a parent. Attaching it is then up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicensePlateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added separately below only when
    // attachToParent is true. Parent must then be non-null.
    View root = inflater.inflate(R.layout.license_plate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicensePlateDetailBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // If plate_detail_license_plate is the only missing id, the seven earlier lookups succeed, and
    // the message names that last id.
    missingId: {
      id = R.id.plate_detail_first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.plate_detail_second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.plate_detail_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.plate_detail_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.plate_detail_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.plate_detail_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.plate_detail_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.plate_detail_license_plate;
      // The generic lookup is assigned to LicensePlateView. A view with this id but of another
      // class fails with ClassCastException, not the missing-id error.
      LicensePlateView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast.
      return new LicensePlateDetailBinding((NestedScrollView) rootView, firstButton, secondButton,
          content, firstText, secondText, thirdText, fourthText, licensePlate);
    }
    // id still holds the id that failed, because each break happens right after its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
