/*
 * Binds a form laid out in a LinearLayout: three text input layouts, three edit texts, and a
 * checkbox with two text views. inflate creates the layout without attaching it, optionally adds
 * the root to the parent, and passes the root to bind. bind looks up nine ids in a fixed order and
 * stops at the first missing one with a NullPointerException naming its resource. Once built, the
 * binding only hands out the views; reading or writing their values is left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.presentation.ui.AccessibleEditText;

import androidx.viewbinding.ViewBinding;

public final class FormFieldsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextInputLayout firstNameLayout;

  public final TextInputLayout lastNameLayout;

  public final TextInputLayout mobileLayout;

  public final CheckBox newCheckBox;

  public final TextView newCheckBoxTextView;

  public final TextView newEditExpiryTextView;

  public final TextInputEditText newEditFirstName;

  public final AccessibleEditText newEditText;

  public final AccessibleEditText newEditTextMiddle;

  /**
   * The parameter order differs from the field declaration order, with the three edit texts coming
   * before the checkbox. bind must pass its arguments in this parameter order, not the field
   * order.
   */
  private FormFieldsBinding(LinearLayout rootView,
      TextInputLayout firstNameLayout, TextInputLayout lastNameLayout,
      TextInputLayout mobileLayout, TextInputEditText newEditFirstName,
      AccessibleEditText newEditText, AccessibleEditText newEditTextMiddle,
      CheckBox newCheckBox, TextView newCheckBoxTextView,
      TextView newEditExpiryTextView) {
    this.rootView = rootView;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.mobileLayout = mobileLayout;
    this.newCheckBox = newCheckBox;
    this.newCheckBoxTextView = newCheckBoxTextView;
    this.newEditExpiryTextView = newEditExpiryTextView;
    this.newEditFirstName = newEditFirstName;
    this.newEditText = newEditText;
    this.newEditTextMiddle = newEditTextMiddle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it directly.
   */
  public static FormFieldsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.formFields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormFieldsBinding bind(View rootView) {
    int id;
    missingId: {
      // The check order decides which id the error names when several are missing. With both
      // firstNameLayout and mobileLayout absent, the message names firstNameLayout, because the
      // block exits at the first failure.
      id = ResourceIds.firstNameLayout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = ResourceIds.lastNameLayout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = ResourceIds.mobileLayout;
      TextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = ResourceIds.newEditFirstName;
      TextInputEditText newEditFirstName = ViewBindings.findChildViewById(rootView, id);
      if (newEditFirstName == null) {
        break missingId;
      }

      id = ResourceIds.newEditText;
      // The result is cast to AccessibleEditText on assignment, so a plain edit text under this id
      // throws ClassCastException instead of taking the missing-view path.
      AccessibleEditText newEditText = ViewBindings.findChildViewById(rootView, id);
      if (newEditText == null) {
        break missingId;
      }

      id = ResourceIds.newEditTextMiddle;
      AccessibleEditText newEditTextMiddle = ViewBindings.findChildViewById(rootView, id);
      if (newEditTextMiddle == null) {
        break missingId;
      }

      id = ResourceIds.newCheckBox;
      CheckBox newCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (newCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.newCheckBoxTextView;
      TextView newCheckBoxTextView = ViewBindings.findChildViewById(rootView, id);
      if (newCheckBoxTextView == null) {
        break missingId;
      }

      id = ResourceIds.newEditExpiryTextView;
      TextView newEditExpiryTextView = ViewBindings.findChildViewById(rootView, id);
      if (newEditExpiryTextView == null) {
        break missingId;
      }

      // Three TextInputLayouts, two AccessibleEditTexts and two TextViews are passed by position.
      // Swapping two of the same type compiles but wires the wrong view to a field. A root that is
      // not a LinearLayout fails this cast after all nine lookups.
      return new FormFieldsBinding((LinearLayout) rootView, firstNameLayout, lastNameLayout,
          mobileLayout, newEditFirstName, newEditText, newEditTextMiddle, newCheckBox,
          newCheckBoxTextView, newEditExpiryTextView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
