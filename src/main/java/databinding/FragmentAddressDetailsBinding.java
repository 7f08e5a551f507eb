package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.calviren.citylink.R;
import com.calviren.citylink.presentation.ui.AccessibleEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the fragment_address_details layout. bind throws rather than leaving a field null.
 */
public final class FragmentAddressDetailsBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final TextInputLayout addressLine1InputLayout;

  public final TextInputEditText editAddressLine1;

  public final TextInputLayout addressLine2InputLayout;

  public final TextInputEditText editAddressLine2;

  public final TextInputLayout suburbInputLayout;

  public final TextInputEditText editSuburb;

  public final AutoCompleteTextView spinnerState;

  public final TextInputLayout postcodeInputLayout;

  public final AccessibleEditText editPostcode;

  private FragmentAddressDetailsBinding(LinearLayout rootView, TextInputLayout addressLine1InputLayout, TextInputEditText editAddressLine1, TextInputLayout addressLine2InputLayout, TextInputEditText editAddressLine2, TextInputLayout suburbInputLayout, TextInputEditText editSuburb, AutoCompleteTextView spinnerState, TextInputLayout postcodeInputLayout, AccessibleEditText editPostcode) {
    this.rootView = rootView;
    this.addressLine1InputLayout = addressLine1InputLayout;
    this.editAddressLine1 = editAddressLine1;
    this.addressLine2InputLayout = addressLine2InputLayout;
    this.editAddressLine2 = editAddressLine2;
    this.suburbInputLayout = suburbInputLayout;
    this.editSuburb = editSuburb;
    this.spinnerState = spinnerState;
    this.postcodeInputLayout = postcodeInputLayout;
    this.editPostcode = editPostcode;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAddressDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is derived from parent, so a null parent inflates without attaching, the same
   * as the one-argument form.
   */
  public static FragmentAddressDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, parent != null);
  }

  public static FragmentAddressDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself. With true it would return
    // parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_address_details, parent, false);
    // Attaching by hand means parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddressDetailsBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // Each view is checked before the next search starts. A layout missing editSuburb therefore
      // throws before spinnerState, postcodeInputLayout or editPostcode are looked for.
      id = R.id.addressLine1InputLayout;
      TextInputLayout addressLine1InputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressLine1InputLayout == null) {
        break missingId;
      }

      id = R.id.editAddressLine1;
      TextInputEditText editAddressLine1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editAddressLine1 == null) {
        break missingId;
      }

      id = R.id.addressLine2InputLayout;
      TextInputLayout addressLine2InputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressLine2InputLayout == null) {
        break missingId;
      }

      id = R.id.editAddressLine2;
      TextInputEditText editAddressLine2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editAddressLine2 == null) {
        break missingId;
      }

      id = R.id.suburbInputLayout;
      TextInputLayout suburbInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (suburbInputLayout == null) {
        break missingId;
      }

      id = R.id.editSuburb;
      TextInputEditText editSuburb = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editSuburb == null) {
        break missingId;
      }

      id = R.id.spinnerState;
      AutoCompleteTextView spinnerState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.postcodeInputLayout;
      TextInputLayout postcodeInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (postcodeInputLayout == null) {
        break missingId;
      }

      id = R.id.editPostcode;
      // The field is typed AccessibleEditText, so the view with this id in the layout must be of
      // that class for the assignment to succeed.
      AccessibleEditText editPostcode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editPostcode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException, even after all nine lookups have passed.
      return new FragmentAddressDetailsBinding((LinearLayout) rootView, addressLine1InputLayout, editAddressLine1, addressLine2InputLayout, editAddressLine2, suburbInputLayout, editSuburb, spinnerState, postcodeInputLayout, editPostcode);
    }
    // getResourceName returns the package-qualified name, so a missing suburb field gives a
    // message ending in :id/editSuburb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
