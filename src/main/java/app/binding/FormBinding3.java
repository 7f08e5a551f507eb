/*
 * Binds the form layout's views to typed fields and also exposes several of them under a second
 * set of names used by an edit-name screen. inflate builds the layout, optionally attaches it, and
 * always ends in bind. bind looks up sixteen children in a fixed order, takes the root itself as
 * the container, and either constructs the holder or throws, naming the first missing id. The
 * constructor fills both name sets from the same arguments, so each alias and its original field
 * hold one widget instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class FormBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  /**
   * Not a child view: bind sets it to the root, so it is the object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AutoCompleteTextView countryDropdown;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextInputLayout notesLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  /*
   * The edit-name screen's names for the views above: the title field, the name-change reasons,
   * the first and last name fields with their layouts, and the save button.
   */
  @NonNull
  public final AutoCompleteTextView editTitle;

  @NonNull
  public final RadioButton reasonMisspeltRadioBtn;

  @NonNull
  public final RadioButton reasonLegalChangeRadioBtn;

  @NonNull
  public final RadioButton reasonTitleChangeRadioBtn;

  /**
   * Holds the errorText view, which is why it carries a TextView type.
   */
  @NonNull
  public final TextView reasonTransferBtn;

  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final MaterialButton btnSave;

  private FormBinding3(@NonNull ConstraintLayout rootView, @NonNull MaterialButton submitButton,
      @NonNull LinearLayout footerLayout, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText passwordInput, @NonNull ConstraintLayout container,
      @NonNull AutoCompleteTextView countryDropdown, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull ConstraintLayout formContainer,
      @NonNull TextView errorText, @NonNull RadioButton optionOne, @NonNull RadioButton optionTwo,
      @NonNull RadioButton optionThree, @NonNull LinearLayout optionsLayout,
      @NonNull TextInputLayout notesLayout, @NonNull Toolbar toolbar,
      @NonNull LoadingOverlay loadingOverlay) {
    // The first block stores each argument under its layout name; the alias block after it reuses
    // those same arguments, so the edit-name names need no extra lookup.
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.footerLayout = footerLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.container = container;
    this.countryDropdown = countryDropdown;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.formContainer = formContainer;
    this.errorText = errorText;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionsLayout = optionsLayout;
    this.notesLayout = notesLayout;
    this.toolbar = toolbar;
    this.loadingOverlay = loadingOverlay;
    // Because each alias shares its view with a layout-named field, setting text on editFirstName,
    // for example, changes emailInput as well; the two name sets cannot point at different views.
    this.editTitle = countryDropdown;
    this.reasonMisspeltRadioBtn = optionOne;
    this.reasonLegalChangeRadioBtn = optionTwo;
    this.reasonTitleChangeRadioBtn = optionThree;
    this.reasonTransferBtn = errorText;
    this.editFirstName = emailInput;
    this.editLastName = passwordInput;
    this.firstNameInputLayout = emailLayout;
    this.lastNameInputLayout = passwordLayout;
    this.btnSave = submitButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; attaching, if asked for, is done by hand on the
    // next lines.
    View root = inflater.inflate(ResourceIdsGroupOne.form, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding3 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing: if both the submit
      // button and the toolbar are absent, only form_submit_button is named.
      id = ResourceIds.form_submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.form_footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.email_input;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.password_input;
      TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The container is the root itself, taken by a cast instead of a child lookup; a root that
      // is not a ConstraintLayout throws ClassCastException here, after the first four lookups
      // have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.country_dropdown;
      AutoCompleteTextView countryDropdown = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryDropdown == null) {
        break missingId;
      }

      id = ResourceIds.email_layout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ResourceIds.password_layout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = ResourceIds.form_container;
      ConstraintLayout formContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = ResourceIds.form_error_text;
      // This view is also exposed as reasonTransferBtn through the constructor's alias block.
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The three radio buttons are looked up one by one, and each also becomes a reason alias, in
      // the order misspelt, legal change, title change.
      id = ResourceIds.option_one;
      RadioButton optionOne = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = ResourceIds.option_two;
      RadioButton optionTwo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = ResourceIds.option_three;
      RadioButton optionThree = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = ResourceIds.options_layout;
      LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = ResourceIds.notes_layout;
      TextInputLayout notesLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      // ProgressRadioBinding uses the same toolbar id constant; the search here covers only views
      // below this root.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.loading_overlay;
      // If the view under this id is not a LoadingOverlay, the cast throws ClassCastException
      // instead of producing the missing-id message.
      LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // container is passed twice, once as the root and once for the container field, which is why
      // getRoot() and container return the same object.
      return new FormBinding3(container, submitButton, footerLayout, emailInput,
          passwordInput, container, countryDropdown, emailLayout, passwordLayout, formContainer,
          errorText, optionOne, optionTwo, optionThree, optionsLayout, notesLayout, toolbar,
          loadingOverlay);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
