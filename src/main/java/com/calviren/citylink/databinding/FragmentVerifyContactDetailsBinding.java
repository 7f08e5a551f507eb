/*
 * Binds the fragment_verify_contact_details layout: a toolbar, two text views, two buttons and a
 * loading overlay under a LinearLayout root. The inflate overloads build the view tree and pass it
 * to bind. bind resolves the six views by id in declaration order and only then calls the private
 * constructor, so a binding never holds a null view. A missing view aborts with a
 * NullPointerException that names its resource.
 */
package com.calviren.citylink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calviren.citylink.R;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_verify_contact_details layout. bind throws rather than leaving a field null.
 */
public final class FragmentVerifyContactDetailsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Exposed only through getRoot; bind looks up all the views below beneath this root.
   */
  private final LinearLayout rootView;

  public final MaterialToolbar toolbar;

  public final TextView statusText;

  public final TextView referenceText;

  public final MaterialButton btnUpdateNow;

  public final MaterialButton btnNothingsChangedClicked;

  public final LoadingOverlay loadingOverlay;

  /**
   * Private, so bind is the only path to an instance.
   */
  private FragmentVerifyContactDetailsBinding(LinearLayout rootView, MaterialToolbar toolbar, TextView statusText, TextView referenceText, MaterialButton btnUpdateNow, MaterialButton btnNothingsChangedClicked, LoadingOverlay loadingOverlay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.statusText = statusText;
    this.referenceText = referenceText;
    this.btnUpdateNow = btnUpdateNow;
    this.btnNothingsChangedClicked = btnNothingsChangedClicked;
    this.loadingOverlay = loadingOverlay;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentVerifyContactDetailsBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static FragmentVerifyContactDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, parent != null);
  }

  public static FragmentVerifyContactDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens afterwards, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVerifyContactDetailsBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Each step sets id before its lookup. If statusText is missing, the break leaves id as
      // R.id.statusText and drops the toolbar already found.
      id = R.id.statusText;
      TextView statusText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.referenceText;
      TextView referenceText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.btnUpdateNow;
      MaterialButton btnUpdateNow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.btnNothingsChangedClicked;
      MaterialButton btnNothingsChangedClicked = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNothingsChangedClicked == null) {
        break missingId;
      }

      // The overlay is looked up last, so its absence is reported only when all five views before
      // it exist.
      id = R.id.loadingOverlay;
      LoadingOverlay loadingOverlay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      return new FragmentVerifyContactDetailsBinding((LinearLayout) rootView, toolbar, statusText, referenceText, btnUpdateNow, btnNothingsChangedClicked, loadingOverlay);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
