/*
 * Binds the action_card layout: inflate creates the view tree and passes its root to bind, which
 * finds the title, subtitle and call-to-action button by id and stores them in final fields.
 * Callers then read those fields instead of looking views up again. The root is cast to
 * LinearLayout, so the layout's top view must be one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the action_card layout. bind throws rather than leaving a field null.
 */
public final class ActionCardBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final MaterialButton btnAmlCta;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActionCardBinding(LinearLayout rootView, TextView titleText, TextView subtitleText, MaterialButton btnAmlCta) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.btnAmlCta = btnAmlCta;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and no parent's layout params are applied.
   */
  public static ActionCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only when a parent is given; a null parent gives a detached root.
   */
  public static ActionCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, parent != null);
  }

  public static ActionCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach and the view is added afterwards, so root is the layout's
    // own top view rather than the parent.
    View root = inflater.inflate(R.layout.action_card, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionCardBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.titleText;
      // findChildViewById looks through the root's descendants, not at the root itself, and
      // returns null when nothing has the id.
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.btnAmlCta;
      MaterialButton btnAmlCta = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnAmlCta == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ActionCardBinding((LinearLayout) rootView, titleText, subtitleText, btnAmlCta);
    }
    // Reports the last id tried, e.g. the button's full resource name when only btnAmlCta is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
