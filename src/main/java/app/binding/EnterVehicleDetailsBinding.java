/*
 * Inflates or wraps the enter_vehicle_details layout and gives typed access to its four child
 * views and its LinearLayout root. inflate builds the view tree and passes it to bind. bind looks
 * up each child by id in field order and creates the object only when all four exist. The first
 * missing id stops the lookups and is named in the thrown exception. The fields are final, so a
 * binding keeps pointing at the tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the enter_vehicle_details layout. bind throws rather than leaving a field
 * null.
 */
public final class EnterVehicleDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextInputLayout lpnInputLayout;
  public final TextInputEditText lpnInputField;
  public final TextView lpnLearnMore;
  public final MaterialButton nextButton;

  private EnterVehicleDetailsBinding(LinearLayout rootView, TextInputLayout lpnInputLayout,
      TextInputEditText lpnInputField, TextView lpnLearnMore, MaterialButton nextButton) {
    this.rootView = rootView;
    this.lpnInputLayout = lpnInputLayout;
    this.lpnInputField = lpnInputField;
    this.lpnLearnMore = lpnLearnMore;
    this.nextButton = nextButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EnterVehicleDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for its layout parameters. Attaching is done by hand below, so the
    // value returned here is the inflated layout root, not the parent.
    View root = inflater.inflate(R.layout.enter_vehicle_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EnterVehicleDetailsBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.lpnInputLayout;
      TextInputLayout lpnInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lpnInputLayout == null) {
        break missingId;
      }
      id = R.id.lpnInputField;
      TextInputEditText lpnInputField = ViewBindings.findChildViewById(rootView, id);
      if (lpnInputField == null) {
        break missingId;
      }
      id = R.id.lpnLearnMore;
      TextView lpnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (lpnLearnMore == null) {
        break missingId;
      }
      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      // The root is cast only after all four children were found. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new EnterVehicleDetailsBinding((LinearLayout) rootView, lpnInputLayout, lpnInputField,
          lpnLearnMore, nextButton);
    }
    // getResourceName returns the full package:type/entry name, so a missing nextButton is
    // reported as something like "...:id/nextButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
