/*
 * Binds a layout whose root is a ConstraintLayout holding a progress bar and a label. Unlike the
 * parent-attaching bindings, inflate here creates a standalone root and adds it to parent only
 * when asked, then bind checks both children and casts the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ProgressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final TextView label;

  private ProgressBinding(ConstraintLayout rootView, ProgressBar progressBar,
      TextView label) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.label = label;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params derived from a
   * parent.
   */
  public static ProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, so parent only supplies layout params and attaching happens below;
    // with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(LayoutIds.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressBinding bind(View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ProgressBinding((ConstraintLayout) rootView, progressBar, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
