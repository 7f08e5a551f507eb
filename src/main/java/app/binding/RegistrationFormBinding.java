/*
 * Wraps the registration_form layout: a LinearLayout root with six text-input layouts, six edit
 * texts, a dropdown text view, a checkbox, a nested LinearLayout and a button. The inflate
 * overloads converge on the three-argument one, which inflates detached, attaches if asked and
 * calls bind. bind looks up sixteen children in a fixed order, stops at the first missing one and
 * throws naming it; only when all are found does it cast the root and build the binding, so no
 * public field of a returned binding is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the registration_form layout. bind throws rather than leaving a field null.
 */
public final class RegistrationFormBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final TextInputLayout firstInputLayout;

  public final AutoCompleteTextView spinnerTitle;

  public final TextInputLayout firstNameInputLayout;

  public final TextInputEditText editFirstName;

  public final TextInputLayout lastNameInputLayout;

  public final TextInputEditText editLastName;

  public final TextInputLayout emailInputLayout;

  public final TextInputEditText editEmail;

  public final CheckBox cbEmailAsUsername;

  public final TextInputLayout usernameInputLayout;

  public final TextInputEditText editUsername;

  /**
   * A second edit text separate from editUsername; bind requires both ids.
   */
  public final TextInputEditText editAutoEnteredUsername;

  public final TextInputLayout mobileNumberInputLayout;

  public final TextInputEditText editMobileNumber;

  public final LinearLayout footerContainer;

  public final MaterialButton btnNext;

  /**
   * Stores each argument into the field of the same name; the root is kept private and exposed
   * through getRoot.
   */
  private RegistrationFormBinding(LinearLayout rootView, TextInputLayout firstInputLayout, AutoCompleteTextView spinnerTitle, TextInputLayout firstNameInputLayout, TextInputEditText editFirstName, TextInputLayout lastNameInputLayout, TextInputEditText editLastName, TextInputLayout emailInputLayout, TextInputEditText editEmail, CheckBox cbEmailAsUsername, TextInputLayout usernameInputLayout, TextInputEditText editUsername, TextInputEditText editAutoEnteredUsername, TextInputLayout mobileNumberInputLayout, TextInputEditText editMobileNumber, LinearLayout footerContainer, MaterialButton btnNext) {
    this.rootView = rootView;
    this.firstInputLayout = firstInputLayout;
    this.spinnerTitle = spinnerTitle;
    this.firstNameInputLayout = firstNameInputLayout;
    this.editFirstName = editFirstName;
    this.lastNameInputLayout = lastNameInputLayout;
    this.editLastName = editLastName;
    this.emailInputLayout = emailInputLayout;
    this.editEmail = editEmail;
    this.cbEmailAsUsername = cbEmailAsUsername;
    this.usernameInputLayout = usernameInputLayout;
    this.editUsername = editUsername;
    this.editAutoEnteredUsername = editAutoEnteredUsername;
    this.mobileNumberInputLayout = mobileNumberInputLayout;
    this.editMobileNumber = editMobileNumber;
    this.footerContainer = footerContainer;
    this.btnNext = btnNext;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RegistrationFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegistrationFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing a parent both supplies layout params and attaches the form; null does neither.
    return inflate(inflater, parent, parent != null);
  }

  public static RegistrationFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the form's root rather than parent, which bind
    // needs; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.registration_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RegistrationFormBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // The first id checked; if it is missing, none of the other fifteen is looked up.
      id = R.id.firstInputLayout;
      TextInputLayout firstInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.spinnerTitle;
      // The lookup is generic, so a view with this id that is not an AutoCompleteTextView throws
      // ClassCastException here instead of breaking out.
      AutoCompleteTextView spinnerTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.editFirstName;
      TextInputEditText editFirstName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.editLastName;
      TextInputEditText editLastName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.editEmail;
      TextInputEditText editEmail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.cbEmailAsUsername;
      // Required like every other child; a layout without it makes every bind fail at this point.
      CheckBox cbEmailAsUsername = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cbEmailAsUsername == null) {
        break missingId;
      }

      id = R.id.usernameInputLayout;
      TextInputLayout usernameInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      id = R.id.editUsername;
      TextInputEditText editUsername = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.editAutoEnteredUsername;
      // Looked up after editUsername; both are TextInputEditText, so swapping the two ids here
      // would still compile.
      TextInputEditText editAutoEnteredUsername = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editAutoEnteredUsername == null) {
        break missingId;
      }

      id = R.id.mobileNumberInputLayout;
      TextInputLayout mobileNumberInputLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.editMobileNumber;
      TextInputEditText editMobileNumber = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumber == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      // A LinearLayout under this id, distinct from the root LinearLayout cast below.
      LinearLayout footerContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // Last lookup; reaching the return below means all sixteen children exist.
      MaterialButton btnNext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Seventeen positional arguments with six TextInputLayouts and six TextInputEditTexts; the
      // order must match the constructor, because a swap between same-typed views compiles and
      // binds the wrong field.
      return new RegistrationFormBinding((LinearLayout) rootView, firstInputLayout, spinnerTitle, firstNameInputLayout, editFirstName, lastNameInputLayout, editLastName, emailInputLayout, editEmail, cbEmailAsUsername, usernameInputLayout, editUsername, editAutoEnteredUsername, mobileNumberInputLayout, editMobileNumber, footerContainer, btnNext);
    }
    // Example: a layout lacking editMobileNumber passes thirteen lookups, leaves id at
    // R.id.editMobileNumber, and the message ends with its package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is NullPointerException even though nothing was dereferenced; callers catching
    // it see the missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
