/*
 * Wraps the view_password_form layout, a LinearLayout root with a text-input layout, an edit text
 * and five text views. The inflate methods inflate detached, attach on request and call bind; bind
 * checks seven ids in fixed order, and the first missing one stops it with an exception naming
 * that id. Callers therefore get either every view or no binding at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.linkt.R;

/**
 * Holds the views of the password form (view_password_form) that PasswordFormView reads.
 */
public final class PasswordFormViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText txtPassword;

  @NonNull
  public final TextInputLayout txtPasswordLayout;

  @NonNull
  public final TextView txtBottomHint;

  @NonNull
  public final TextView txtRuleLength;

  @NonNull
  public final TextView txtRuleCapitalisation;

  @NonNull
  public final TextView txtRuleRequiredCharacters;

  @NonNull
  public final TextView txtRuleInvalidCharacters;

  private PasswordFormViewBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText txtPassword,
      @NonNull TextInputLayout txtPasswordLayout, @NonNull TextView txtBottomHint,
      @NonNull TextView txtRuleLength, @NonNull TextView txtRuleCapitalisation,
      @NonNull TextView txtRuleRequiredCharacters, @NonNull TextView txtRuleInvalidCharacters) {
    this.rootView = rootView;
    this.txtPassword = txtPassword;
    this.txtPasswordLayout = txtPasswordLayout;
    this.txtBottomHint = txtBottomHint;
    this.txtRuleLength = txtRuleLength;
    this.txtRuleCapitalisation = txtRuleCapitalisation;
    this.txtRuleRequiredCharacters = txtRuleRequiredCharacters;
    this.txtRuleInvalidCharacters = txtRuleInvalidCharacters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root is free-standing and its root layout
    // attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordFormViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind requires;
    // attaching afterwards with addView needs parent non-null.
    View root = inflater.inflate(R.layout.view_password_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordFormViewBinding bind(@NonNull View rootView) {
    // Tracks the id currently looked up, so the error after the block names the one that was
    // missing.
    int id;
    missingId: {
      id = R.id.txtPassword;
      // The generic lookup searches the tree under rootView; a view found under this id that is
      // not a TextInputEditText throws ClassCastException.
      TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }
      id = R.id.txtPasswordLayout;
      TextInputLayout txtPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordLayout == null) {
        break missingId;
      }
      id = R.id.txtBottomHint;
      TextView txtBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomHint == null) {
        break missingId;
      }
      // The four rule views are looked up one by one; any of them missing fails the whole bind
      // even though the earlier three were found.
      id = R.id.txtRuleLength;
      TextView txtRuleLength = ViewBindings.findChildViewById(rootView, id);
      if (txtRuleLength == null) {
        break missingId;
      }
      id = R.id.txtRuleCapitalisation;
      TextView txtRuleCapitalisation = ViewBindings.findChildViewById(rootView, id);
      if (txtRuleCapitalisation == null) {
        break missingId;
      }
      id = R.id.txtRuleRequiredCharacters;
      TextView txtRuleRequiredCharacters = ViewBindings.findChildViewById(rootView, id);
      if (txtRuleRequiredCharacters == null) {
        break missingId;
      }
      id = R.id.txtRuleInvalidCharacters;
      TextView txtRuleInvalidCharacters = ViewBindings.findChildViewById(rootView, id);
      if (txtRuleInvalidCharacters == null) {
        break missingId;
      }
      // All five TextView arguments share a type, so the compiler cannot catch them being passed
      // out of order.
      return new PasswordFormViewBinding((LinearLayout) rootView, txtPassword, txtPasswordLayout,
          txtBottomHint, txtRuleLength, txtRuleCapitalisation, txtRuleRequiredCharacters,
          txtRuleInvalidCharacters);
    }
    // For a layout lacking txtRuleCapitalisation, id holds that value here and the message reads
    // "Missing required view with ID: " plus its package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
