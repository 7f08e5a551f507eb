/*
 * Gives typed access to the sixteen named views of a form screen: text inputs and their layouts,
 * three panels, a flipper, a scroll view, a toolbar, a submit button, and a loading overlay. Both
 * inflate overloads end in bind, which finds each required child by id in a fixed order. bind
 * fails on the first one absent and otherwise builds an immutable holder. The root
 * ConstraintLayout is exposed both through getRoot and through the container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

public final class FormScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Refers to the root view itself, not a separate child. It is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayout firstPanel;

  @NonNull
  public final LinearLayout secondPanel;

  @NonNull
  public final LinearLayout thirdPanel;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  private FormScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout emailLayout, @NonNull MaterialButton submitButton,
      @NonNull FrameLayout progressContainer, @NonNull ConstraintLayout container,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputEditText confirmInput, @NonNull TextInputLayout passwordLayout,
      @NonNull LinearLayout firstPanel, @NonNull LinearLayout secondPanel,
      @NonNull LinearLayout thirdPanel, @NonNull TextInputLayout phoneLayout,
      @NonNull ScrollView scrollView, @NonNull MaterialToolbar toolbar, @NonNull ViewFlipper flipper,
      @NonNull LoadingOverlay loadingOverlay) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.submitButton = submitButton;
    this.progressContainer = progressContainer;
    this.container = container;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.passwordLayout = passwordLayout;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.phoneLayout = phoneLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.flipper = flipper;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params derived
    // from a parent and is never attached. The caller places the result later, for example via
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is left to the next step, so
    // that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(ResourceIdsGroupOne.formScreen, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup jumps out of this block with id still set to the missing view's resource.
    // Code after the block relies on that to name the view in the error.
    missingId: {
      id = ResourceIds.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ResourceIds.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The root cast happens before the email input lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even if later views are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ResourceIds.confirmInput;
      TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = ResourceIds.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = ResourceIds.firstPanel;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = ResourceIds.secondPanel;
      LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = ResourceIds.thirdPanel;
      LinearLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }

      id = ResourceIds.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = ResourceIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.flipper;
      // The result is cast to ViewFlipper at this assignment, so a view of another class under
      // this id throws ClassCastException rather than producing the missing-view message.
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = ResourceIds.loadingOverlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The argument order must mirror the constructor. Parameters of the same type, such as the
      // three TextInputEditText inputs or three LinearLayout panels, could be swapped without a
      // compile error.
      return new FormScreenBinding((ConstraintLayout) rootView, emailLayout, submitButton,
          progressContainer, container, emailInput, passwordInput, confirmInput, passwordLayout,
          firstPanel, secondPanel, thirdPanel, phoneLayout, scrollView, toolbar, flipper,
          loadingOverlay);
    }
    // For a layout with no toolbar, id still holds ResourceIds.toolbar here. The message is then
    // the fixed prefix followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
