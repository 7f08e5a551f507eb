/*
 * Binds the fragment_vehicle_confirmation layout: four input layouts, each paired with an edit
 * field, plus a ComposeView and a next button. Only the three-argument inflate exists, so callers
 * always pass parent and the attach flag explicitly; it inflates without attaching, attaches when
 * asked and hands the root to bind. bind looks up the ten children in field order and builds the
 * holder only when every one is found. Otherwise it throws, naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the fragment_vehicle_confirmation layout, inflated by
 * VehicleConfirmationFragment: the make, model, class and colour fields, the purpose-of-use banner
 * and the next button.
 */
public final class FragmentVehicleConfirmationBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, not the LinearLayout used by most of the other holders,
   * and getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout txtInputMake;

  @NonNull
  public final TextInputEditText txtEditMake;

  @NonNull
  public final TextInputLayout txtInputModel;

  @NonNull
  public final TextInputEditText txtEditModel;

  @NonNull
  public final TextInputLayout txtInputClass;

  @NonNull
  public final TextInputEditText txtEditClass;

  @NonNull
  public final TextInputLayout txtInputColour;

  @NonNull
  public final TextInputEditText txtEditColour;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialButton btnNext;

  private FragmentVehicleConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout txtInputMake,
      @NonNull TextInputEditText txtEditMake,
      @NonNull TextInputLayout txtInputModel,
      @NonNull TextInputEditText txtEditModel,
      @NonNull TextInputLayout txtInputClass,
      @NonNull TextInputEditText txtEditClass,
      @NonNull TextInputLayout txtInputColour,
      @NonNull TextInputEditText txtEditColour,
      @NonNull ComposeView composeView,
      @NonNull MaterialButton btnNext) {
    this.rootView = rootView;
    this.txtInputMake = txtInputMake;
    this.txtEditMake = txtEditMake;
    this.txtInputModel = txtInputModel;
    this.txtEditModel = txtEditModel;
    this.txtInputClass = txtInputClass;
    this.txtEditClass = txtEditClass;
    this.txtInputColour = txtInputColour;
    this.txtEditColour = txtEditColour;
    this.composeView = composeView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No overload derives the flag from parent, so callers must keep attachToParent false whenever
   * parent is null, because attaching calls addView on parent.
   */
  @NonNull
  public static FragmentVehicleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, which is what bind needs; attaching afterwards
    // still passes that root on.
    View root = inflater.inflate(R.layout.fragment_vehicle_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleConfirmationBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it names the view just searched, for use in the
    // error message.
    int id;
    missingId: {
      // Each text field is checked as its input layout, then its edit field: make, model, class,
      // colour. A layout lacking txtEditClass throws before the colour fields, composeView or
      // btnNext are searched.
      id = R.id.txtInputMake;
      TextInputLayout txtInputMake = ViewBindings.findChildViewById(rootView, id);
      if (txtInputMake == null) {
        break missingId;
      }

      id = R.id.txtEditMake;
      TextInputEditText txtEditMake = ViewBindings.findChildViewById(rootView, id);
      if (txtEditMake == null) {
        break missingId;
      }

      id = R.id.txtInputModel;
      TextInputLayout txtInputModel = ViewBindings.findChildViewById(rootView, id);
      if (txtInputModel == null) {
        break missingId;
      }

      id = R.id.txtEditModel;
      TextInputEditText txtEditModel = ViewBindings.findChildViewById(rootView, id);
      if (txtEditModel == null) {
        break missingId;
      }

      id = R.id.txtInputClass;
      TextInputLayout txtInputClass = ViewBindings.findChildViewById(rootView, id);
      if (txtInputClass == null) {
        break missingId;
      }

      id = R.id.txtEditClass;
      TextInputEditText txtEditClass = ViewBindings.findChildViewById(rootView, id);
      if (txtEditClass == null) {
        break missingId;
      }

      id = R.id.txtInputColour;
      TextInputLayout txtInputColour = ViewBindings.findChildViewById(rootView, id);
      if (txtInputColour == null) {
        break missingId;
      }

      id = R.id.txtEditColour;
      TextInputEditText txtEditColour = ViewBindings.findChildViewById(rootView, id);
      if (txtEditColour == null) {
        break missingId;
      }

      id = R.id.composeView;
      // This holder only locates the ComposeView and sets no content on it.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, so binding a view from a layout with a
      // different root type throws ClassCastException.
      return new FragmentVehicleConfirmationBinding((ConstraintLayout) rootView, txtInputMake, txtEditMake, txtInputModel, txtEditModel, txtInputClass, txtEditClass, txtInputColour, txtEditColour, composeView, btnNext);
    }
    // The name comes back package-qualified, for example a message ending in :id/composeView when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
