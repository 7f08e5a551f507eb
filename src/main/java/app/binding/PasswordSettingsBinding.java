/*
 * Binds the password settings screen, a FrameLayout root under which bind finds a submit button, a
 * loading overlay, a toolbar, a title and a password form view. The one-argument inflate delegates
 * to the three-argument one with no parent; that one inflates the tree and passes its root to
 * bind. bind checks the five children in a fixed order. It either returns a binding with all of
 * them or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;
import com.calviren.citylink.presentation.settings.PasswordFormView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LoadingOverlay loadingOverlay;

  @NonNull
  public final PasswordFormView passwordForm;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order: passwordForm comes last here. bind, the only caller,
   * must pass it in that slot.
   */
  private PasswordSettingsBinding(@NonNull FrameLayout rootFrame,
      @NonNull MaterialButton submitButton, @NonNull LoadingOverlay loadingOverlay,
      @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull PasswordFormView passwordForm) {
    this.rootFrame = rootFrame;
    this.submitButton = submitButton;
    this.loadingOverlay = loadingOverlay;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.passwordForm = passwordForm;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static PasswordSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. With false, parent only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.password_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.password_submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.password_loading_overlay;
      LoadingOverlay loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // This view uses the plain id toolbar, the same id other bindings in this package look up,
      // so a missing toolbar is reported as toolbar rather than a password-prefixed id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.password_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.password_form;
      PasswordFormView passwordForm = ViewBindings.findChildViewById(rootView, id);
      if (passwordForm == null) {
        break missingId;
      }

      // The root is cast last, after every lookup. A wrong root type therefore surfaces as
      // ClassCastException only when all five children exist.
      return new PasswordSettingsBinding((FrameLayout) rootView, submitButton, loadingOverlay,
          toolbar, titleText, passwordForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
