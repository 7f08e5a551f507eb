/*
 * Inflates or wraps the returning-user login layout and holds typed references to its logo
 * animation, migrated-user panel, safety message, three buttons and loading overlay. The two
 * shorter inflate overloads pass their arguments on to the three-argument one. That overload
 * inflates without attaching, adds the root to the parent if asked, and then hands the root to
 * bind. bind looks up each child by id in a fixed order and either builds the holder with all of
 * them or throws, naming the first id it could not find.
 */
package com.calviren.citylink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the login_returning_user layout. bind throws rather than leaving a field null.
 */
public final class LoginReturningUserBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind; a root of another type fails that cast with
   * ClassCastException rather than the missing-view error.
   */
  private final LinearLayout rootView;

  public final LottieAnimationView ivLogo;

  public final LinearLayout layoutMigratedUser;

  public final TextView tvSafetyMessage;

  public final MaterialButton btnLogin;

  public final MaterialButton btnChangeUser;

  public final MaterialButton btnHelp;

  public final LinearLayout loadingOverlay;

  private LoginReturningUserBinding(LinearLayout rootView, LottieAnimationView ivLogo, LinearLayout layoutMigratedUser, TextView tvSafetyMessage, MaterialButton btnLogin, MaterialButton btnChangeUser, MaterialButton btnHelp, LinearLayout loadingOverlay) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutMigratedUser = layoutMigratedUser;
    this.tvSafetyMessage = tvSafetyMessage;
    this.btnLogin = btnLogin;
    this.btnChangeUser = btnChangeUser;
    this.btnHelp = btnHelp;
    this.loadingOverlay = loadingOverlay;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against a container and nothing is
   * attached.
   */
  public static LoginReturningUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginReturningUserBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches only when a parent exists, so passing null behaves like the one-argument overload.
    return inflate(inflater, parent, parent != null);
  }

  public static LoginReturningUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view as the
    // layout's own root; with attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.login_returning_user, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginReturningUserBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    // Each null check breaks out of this labelled block, which skips the constructor call and
    // falls through to the error with id still naming the view that was not found.
    missingId: {
      id = R.id.ivLogo;
      LottieAnimationView ivLogo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutMigratedUser;
      LinearLayout layoutMigratedUser = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutMigratedUser == null) {
        break missingId;
      }

      id = R.id.tvSafetyMessage;
      TextView tvSafetyMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyMessage == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnChangeUser;
      MaterialButton btnChangeUser = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnChangeUser == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      MaterialButton btnHelp = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      LinearLayout loadingOverlay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      return new LoginReturningUserBinding((LinearLayout) rootView, ivLogo, layoutMigratedUser, tvSafetyMessage, btnLogin, btnChangeUser, btnHelp, loadingOverlay);
    }
    // For example, if btnLogin is absent, id is R.id.btnLogin at this point and the message
    // carries that resource's name; the views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
