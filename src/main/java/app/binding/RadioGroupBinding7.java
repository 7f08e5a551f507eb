/*
 * Binds a ConstraintLayout that holds a confirm button and a radio group with two options. inflate
 * builds the layout and hands its root to bind. bind looks up the button, the two radio buttons
 * and the group, in that order. It returns a binding over them, or throws with the resource name
 * of the first view it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class RadioGroupBinding7 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioGroup optionGroup;

  private RadioGroupBinding7(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull RadioButton firstRadio,
      @NonNull RadioButton secondRadio, @NonNull RadioGroup optionGroup) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.optionGroup = optionGroup;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attaching happens
    // through addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIdsGroupOne.radioGroupForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupBinding7 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first, so if several views are absent it is the one the error
      // names.
      id = ResourceIds.confirmButton;
      MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // firstRadio holds the view with ID radioNotMotorcycle, and secondRadio below holds
      // radioMotorcycle.
      id = ResourceIds.radioNotMotorcycle;
      RadioButton firstRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = ResourceIds.radioMotorcycle;
      RadioButton secondRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      // The group is looked up after its buttons. If both radio buttons exist but the group does
      // not, the error names optionGroup.
      id = ResourceIds.optionGroup;
      RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new RadioGroupBinding7((ConstraintLayout) rootView, confirmButton, firstRadio,
          secondRadio, optionGroup);
    }
    // Reached only through a break, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
