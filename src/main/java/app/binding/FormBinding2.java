/*
 * View binding for a form layout with four text inputs, three sections, a scroll view, a toolbar,
 * a flipper and a loading overlay. inflate builds the layout resource and passes its root to bind.
 * bind looks up seventeen views by id in a fixed order, throws on the first one missing, and also
 * stores the root view itself as rootLayout. The resulting final fields point to the views of that
 * single inflated hierarchy.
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
import com.calviren.citylink.R;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

public final class FormBinding2 implements ViewBinding {
  /**
   * Same object as rootLayout; this field is the one getRoot returns.
   */
  private final ConstraintLayout root;

  public final MaterialButton button;

  public final FrameLayout container;

  /**
   * Not looked up by id: bind sets it to the root view, because findChildViewById never matches
   * the root itself.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Each input is paired with a TextInputLayout field; bind fetches the two separately by their
   * own ids, so neither is derived from the other here.
   */
  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText confirmInput;

  public final TextInputLayout confirmLayout;

  public final TextInputEditText phoneInput;

  public final TextInputLayout phoneLayout;

  public final LinearLayout section1;

  public final LinearLayout section2;

  public final LinearLayout section3;

  public final ScrollView scrollView;

  public final MaterialToolbar toolbar;

  public final ViewFlipper flipper;

  public final LoadingOverlay loadingOverlay;

  private FormBinding2(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
                       @NonNull FrameLayout container, @NonNull ConstraintLayout rootLayout,
                       @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
                       @NonNull TextInputEditText passwordInput,
                       @NonNull TextInputLayout passwordLayout,
                       @NonNull TextInputEditText confirmInput,
                       @NonNull TextInputLayout confirmLayout,
                       @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout phoneLayout,
                       @NonNull LinearLayout section1, @NonNull LinearLayout section2,
                       @NonNull LinearLayout section3, @NonNull ScrollView scrollView,
                       @NonNull MaterialToolbar toolbar, @NonNull ViewFlipper flipper,
                       @NonNull LoadingOverlay loadingOverlay) {
    this.root = root;
    this.button = button;
    this.container = container;
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.confirmInput = confirmInput;
    this.confirmLayout = confirmLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.flipper = flipper;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup below writes its id first, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.form_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.form_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Taken straight from rootView with no id check, so it cannot trigger the missing-view
      // exception; the cast still throws if the root is of another type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // From here ids are checked in pairs, each input before its layout; if email_input is
      // present but email_layout is absent, the message names email_layout.
      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.confirm_input;
      TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      TextInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The three sections come after all eight input views, so a missing input is reported before
      // any missing section.
      id = R.id.form_section1;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.form_section2;
      LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.form_section3;
      LinearLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.form_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.form_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.form_flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      // Last lookup; if this one fails, all sixteen views before it were present.
      id = R.id.form_loading_overlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // rootView is passed as both root and rootLayout, so the two fields refer to one
      // ConstraintLayout.
      return new FormBinding2((ConstraintLayout) rootView, button, container, rootLayout,
          emailInput, emailLayout, passwordInput, passwordLayout, confirmInput, confirmLayout,
          phoneInput, phoneLayout, section1, section2, section3, scrollView, toolbar, flipper,
          loadingOverlay);
    }
    // Resolves the numeric id left by the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false, so inflate returns the layout's own root, which
    // bind expects, rather than the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(ResourceIdsGroupOne.form, parent, false);
    // Attaching happens before bind, so a missing view still throws after the root has been added
    // to parent. With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
