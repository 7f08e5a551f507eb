/*
 * Wraps the login_security layout: a LinearLayout root holding a toolbar, two radio buttons, a
 * switch and two more views. The one-argument inflate builds a detached tree; the three-argument
 * form inflates detached and attaches on request, and both end in bind. bind looks up the six
 * children in fixed order with explicit casts, stops at the first one absent and reports that id;
 * only a complete set produces a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calviren.citylink.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binds the login_security layout of the login and security screen. Every view is required.
 */
public final class LoginSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton deviceAuthRadioBtn;

  @NonNull
  public final RadioButton passwordRadioBtn;

  @NonNull
  public final SwitchMaterial loginSecurityParanoiaModeToggle;

  /**
   * Typed as plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View btnChangePassword;

  @NonNull
  public final View btnSecuritySetting;

  private LoginSecurityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RadioButton deviceAuthRadioBtn, @NonNull RadioButton passwordRadioBtn,
      @NonNull SwitchMaterial loginSecurityParanoiaModeToggle, @NonNull View btnChangePassword,
      @NonNull View btnSecuritySetting) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.deviceAuthRadioBtn = deviceAuthRadioBtn;
    this.passwordRadioBtn = passwordRadioBtn;
    this.loginSecurityParanoiaModeToggle = loginSecurityParanoiaModeToggle;
    this.btnChangePassword = btnChangePassword;
    this.btnSecuritySetting = btnSecuritySetting;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's own layout attributes have no parent to apply to and the tree stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root, not parent, which bind must receive;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSecurityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The explicit cast and the generic return both throw ClassCastException if the view under
      // this id is not a Toolbar.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.device_auth_radio_btn;
      RadioButton deviceAuthRadioBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (deviceAuthRadioBtn == null) {
        break missingId;
      }

      id = R.id.password_radio_btn;
      RadioButton passwordRadioBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (passwordRadioBtn == null) {
        break missingId;
      }

      id = R.id.login_security_paranoia_mode_toggle;
      SwitchMaterial loginSecurityParanoiaModeToggle = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (loginSecurityParanoiaModeToggle == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      View btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_security_setting;
      View btnSecuritySetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSecuritySetting == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a LinearLayout throws
      // ClassCastException after all six children were found.
      return new LoginSecurityBinding((LinearLayout) rootView, toolbar, deviceAuthRadioBtn,
          passwordRadioBtn, loginSecurityParanoiaModeToggle, btnChangePassword, btnSecuritySetting);
    }
    // getResourceName gives package:id/name, so the message names the missing view; an id with no
    // resource would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
