/*
 * Binds the password-creation screen: a FrameLayout root with two MaterialButtons, two frames, a
 * CreatePasswordView, password and confirmation inputs with their TextInputLayouts, a Switch,
 * three labels, two LinearLayouts and a LoadingOverlay. Callers either inflate the layout,
 * optionally attaching it to a parent, or pass an existing root to bind. bind resolves the sixteen
 * children one at a time in declaration order. It constructs the binding only when every one is
 * present, and otherwise throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.features.authenticate.password.presentation.CreatePasswordView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class CreatePasswordScreenBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; callers reach the children through the public fields.
   */
  private final FrameLayout rootView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  /**
   * Bound by cast like the platform widgets, so the view at password_view must be this class or a
   * subclass.
   */
  public final CreatePasswordView passwordView;

  public final TextInputEditText passwordInput;

  public final TextInputEditText confirmInput;

  public final TextInputLayout passwordLayout;

  public final LinearLayout optionsContainer;

  public final Switch toggleSwitch;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final LinearLayout linearContainer;

  public final TextInputLayout confirmLayout;

  public final LoadingOverlay loadingOverlay;

  private CreatePasswordScreenBinding(final FrameLayout rootView,
      final MaterialButton primaryButton,
      final MaterialButton secondaryButton, final FrameLayout frameOne,
      final FrameLayout frameTwo, final CreatePasswordView passwordView,
      final TextInputEditText passwordInput,
      final TextInputEditText confirmInput,
      final TextInputLayout passwordLayout,
      final LinearLayout optionsContainer, final Switch toggleSwitch,
      final TextView labelOne, final TextView labelTwo,
      final TextView labelThree, final LinearLayout linearContainer,
      final TextInputLayout confirmLayout,
      final LoadingOverlay loadingOverlay) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.passwordView = passwordView;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.passwordLayout = passwordLayout;
    this.optionsContainer = optionsContainer;
    this.toggleSwitch = toggleSwitch;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.linearContainer = linearContainer;
    this.confirmLayout = confirmLayout;
    this.loadingOverlay = loadingOverlay;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first absence. With several views missing, only
   * the earliest in this sequence is reported, and restoring it may expose the next one. The
   * shared id variable is what carries the failing ID out of the labeled block.
   */
  public static CreatePasswordScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.action_button;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.secondary_button;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.frame_one;
      FrameLayout frameOne = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = ResourceIds.frame_two;
      FrameLayout frameTwo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = ResourceIds.password_view;
      CreatePasswordView passwordView = (CreatePasswordView) ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      // These fields use the create_-prefixed IDs. The sign-up form binding looks up the plain
      // password_input and confirm_input IDs instead.
      id = ResourceIds.create_password_input;
      TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ResourceIds.create_confirm_input;
      TextInputEditText confirmInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = ResourceIds.create_password_layout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = ResourceIds.options_container;
      LinearLayout optionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = ResourceIds.toggle_switch;
      Switch toggleSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = ResourceIds.label_one;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.label_two;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.label_three;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIds.linear_container;
      LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = ResourceIds.create_confirm_layout;
      TextInputLayout confirmLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = ResourceIds.password_loading_overlay;
      LoadingOverlay loadingOverlay = (LoadingOverlay) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // Every field is final and set only here. The FrameLayout cast of the root is the last check
      // and throws ClassCastException if the root has another type.
      return new CreatePasswordScreenBinding((FrameLayout) rootView, primaryButton, secondaryButton,
          frameOne, frameTwo, passwordView, passwordInput, confirmInput, passwordLayout,
          optionsContainer, toggleSwitch, labelOne, labelTwo, labelThree, linearContainer,
          confirmLayout, loadingOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The parent is passed to inflate only for layout parameters. The root is attached with addView
   * when attachToParent is true, which then requires a non-null parent.
   */
  public static CreatePasswordScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.create_password_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No-parent form: the root gets no layout parameters from a parent and stays detached, so the
   * caller must add it to a view hierarchy.
   */
  public static CreatePasswordScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
