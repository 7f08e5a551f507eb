/*
 * View binding for the vehicle_details_form layout: it inflates the form and gathers its plate
 * number input, captions, vehicle type chips, banner card, make, model and class inputs and submit
 * button into public final fields. Every inflate overload funnels into bind, which looks the
 * thirteen child views up in a fixed order and either returns a binding holding all of them or
 * throws, naming the first one missing. Callers read the fields directly; the binding keeps no
 * other state.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the vehicle_details_form layout. bind throws rather than leaving a field null.
 */
public final class VehicleDetailsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The inflated layout root, handed out by getRoot.
   */
  private final LinearLayout rootView;

  public final TextInputLayout licencePlateNumberLayout;

  public final TextInputEditText licencePlateNumber;

  public final TextView tvLPNCaption;

  public final TextView captionView;

  /**
   * btnVehicle and btnMotorcycle are found from the root by their own ids, not through this group.
   */
  public final ChipGroup vehicleTypeRadioGroup;

  public final Chip btnVehicle;

  public final Chip btnMotorcycle;

  public final MaterialCardView cardView;

  public final TextView bannerBody;

  public final TextInputEditText editMake;

  public final TextInputEditText editModel;

  public final TextInputEditText editClass;

  public final MaterialButton submitButton;

  /**
   * Private, so a binding exists only through bind, after every view has been found.
   */
  private VehicleDetailsBinding(LinearLayout rootView, TextInputLayout licencePlateNumberLayout, TextInputEditText licencePlateNumber, TextView tvLPNCaption, TextView captionView, ChipGroup vehicleTypeRadioGroup, Chip btnVehicle, Chip btnMotorcycle, MaterialCardView cardView, TextView bannerBody, TextInputEditText editMake, TextInputEditText editModel, TextInputEditText editClass, MaterialButton submitButton) {
    this.rootView = rootView;
    this.licencePlateNumberLayout = licencePlateNumberLayout;
    this.licencePlateNumber = licencePlateNumber;
    this.tvLPNCaption = tvLPNCaption;
    this.captionView = captionView;
    this.vehicleTypeRadioGroup = vehicleTypeRadioGroup;
    this.btnVehicle = btnVehicle;
    this.btnMotorcycle = btnMotorcycle;
    this.cardView = cardView;
    this.bannerBody = bannerBody;
    this.editMake = editMake;
    this.editModel = editModel;
    this.editClass = editClass;
    this.submitButton = submitButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the view gets no layout params from a parent.
   */
  public static VehicleDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VehicleDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches only when a parent is given; a null parent yields a detached view.
    return inflate(inflater, parent, parent != null);
  }

  public static VehicleDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params, and then added by
    // hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_details_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VehicleDetailsBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    // A labelled block: any null lookup breaks to the error path after it, and only a complete set
    // of views returns from inside.
    missingId: {
      // The lookup order decides which id is reported when several are missing: the first one in
      // this sequence is named.
      id = R.id.licencePlateNumberLayout;
      // findChildViewById searches the views below rootView, so an id matching only the root
      // itself would not be found.
      TextInputLayout licencePlateNumberLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (licencePlateNumberLayout == null) {
        break missingId;
      }

      id = R.id.licencePlateNumber;
      TextInputEditText licencePlateNumber = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (licencePlateNumber == null) {
        break missingId;
      }

      id = R.id.tvLPNCaption;
      TextView tvLPNCaption = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLPNCaption == null) {
        break missingId;
      }

      id = R.id.captionView;
      TextView captionView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.vehicleTypeRadioGroup;
      ChipGroup vehicleTypeRadioGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.btnVehicle;
      Chip btnVehicle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnVehicle == null) {
        break missingId;
      }

      id = R.id.btnMotorcycle;
      Chip btnMotorcycle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnMotorcycle == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.bannerBody;
      TextView bannerBody = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.editMake;
      TextInputEditText editMake = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editMake == null) {
        break missingId;
      }

      id = R.id.editModel;
      TextInputEditText editModel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editModel == null) {
        break missingId;
      }

      id = R.id.editClass;
      TextInputEditText editClass = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editClass == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new VehicleDetailsBinding((LinearLayout) rootView, licencePlateNumberLayout, licencePlateNumber, tvLPNCaption, captionView, vehicleTypeRadioGroup, btnVehicle, btnMotorcycle, cardView, bannerBody, editMake, editModel, editClass, submitButton);
    }
    // getResourceName turns the id into its package:type/entry form, so the message names the
    // layout's view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A form missing any one of the thirteen views fails here at bind time, rather than later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
