/*
 * Binds a sign-up form inside a ConstraintLayout root. It holds a RelativeLayout, a submit button,
 * two MaterialCardViews, a title, four TextInputEditText fields with four TextInputLayouts, two
 * helper TextViews and a ComposeView. inflate creates the layout and optionally attaches it. bind
 * resolves every child by ID in declaration order and builds the binding only when all sixteen
 * exist; otherwise it throws a NullPointerException with the first missing resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class SignupFormBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RelativeLayout layoutContainer;

  public final MaterialButton submitButton;

  public final MaterialCardView topCard;

  public final MaterialCardView bottomCard;

  public final TextView titleText;

  /**
   * Edit texts and their layouts are separate fields; each is found directly from the root by its
   * own ID, not through its layout.
   */
  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  public final TextInputEditText confirmInput;

  public final TextInputEditText phoneInput;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final TextInputLayout confirmLayout;

  public final TextInputLayout phoneLayout;

  public final TextView helperTextOne;

  public final TextView helperTextTwo;

  /**
   * bind only locates this ComposeView; setting any Compose content on it happens outside this
   * class.
   */
  public final ComposeView composeView;

  private SignupFormBinding(final ConstraintLayout rootView,
      final RelativeLayout layoutContainer,
      final MaterialButton submitButton, final MaterialCardView topCard,
      final MaterialCardView bottomCard, final TextView titleText,
      final TextInputEditText emailInput,
      final TextInputEditText passwordInput,
      final TextInputEditText confirmInput,
      final TextInputEditText phoneInput, final TextInputLayout emailLayout,
      final TextInputLayout passwordLayout,
      final TextInputLayout confirmLayout,
      final TextInputLayout phoneLayout, final TextView helperTextOne,
      final TextView helperTextTwo, final ComposeView composeView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.submitButton = submitButton;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.titleText = titleText;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.phoneInput = phoneInput;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.confirmLayout = confirmLayout;
    this.phoneLayout = phoneLayout;
    this.helperTextOne = helperTextOne;
    this.helperTextTwo = helperTextTwo;
    this.composeView = composeView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Search order follows field order: container, button, cards, title, the four inputs, then the
   * four layouts, the helpers and the ComposeView. So if both email_input and email_layout are
   * absent, email_input is the one reported, because it is checked first.
   */
  public static SignupFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.layout_container;
      RelativeLayout layoutContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = ResourceIds.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.top_card;
      MaterialCardView topCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = ResourceIds.bottom_card;
      MaterialCardView bottomCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = ResourceIds.form_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      id = ResourceIds.confirm_input;
      TextInputEditText confirmInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = ResourceIds.phone_input;
      TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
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

      id = ResourceIds.confirm_layout;
      TextInputLayout confirmLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = ResourceIds.phone_layout;
      TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = ResourceIds.helper_text_one;
      TextView helperTextOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helperTextOne == null) {
        break missingId;
      }

      id = ResourceIds.helper_text_two;
      TextView helperTextTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helperTextTwo == null) {
        break missingId;
      }

      // Checked last, so a layout lacking only the ComposeView still fails, and only after all
      // fifteen earlier lookups succeed.
      id = ResourceIds.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after every child is found; a root of
      // another type throws ClassCastException here.
      return new SignupFormBinding((ConstraintLayout) rootView, layoutContainer, submitButton,
          topCard, bottomCard, titleText, emailInput, passwordInput, confirmInput, phoneInput,
          emailLayout, passwordLayout, confirmLayout, phoneLayout, helperTextOne, helperTextTwo,
          composeView);
    }
    // getResourceName throws Resources.NotFoundException for an ID the resources do not contain,
    // so the message depends on id being a real resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no one-argument overload here, so callers always pass a parent, which may be null
   * only with attachToParent false; a non-null parent supplies layout parameters before the
   * optional addView.
   */
  public static SignupFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.signup_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
