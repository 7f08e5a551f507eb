/*
 * Binds the fragment_set_password layout, whose LinearLayout root holds a toolbar and a done
 * button. inflate builds the tree, and bind looks up both views by id before it creates the
 * binding, throwing if either is absent.
 */
package com.calviren.citylink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calviren.citylink.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_set_password layout. bind throws rather than leaving a field null.
 */
public final class FragmentSetPasswordBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final MaterialToolbar toolbar;

  public final MaterialButton btnDone;

  private FragmentSetPasswordBinding(LinearLayout rootView, MaterialToolbar toolbar, MaterialButton btnDone) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnDone = btnDone;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches only when parent is non-null, so a null parent gives a detached root.
    return inflate(inflater, parent, parent != null);
  }

  public static FragmentSetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here. With attachToParent true it must be
    // non-null, because the root is added to it next.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSetPasswordBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // toolbar is checked before btnDone, so when both are missing the exception names toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different root type throws ClassCastException here
      // rather than the missing-view error.
      return new FragmentSetPasswordBinding((LinearLayout) rootView, toolbar, btnDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
