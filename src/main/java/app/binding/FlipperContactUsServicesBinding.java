/*
 * Wraps the flipper_contact_us_services layout, a LinearLayout with two MaterialButtons found by
 * id. The shorter inflate overloads feed the three-argument one, which builds the tree and calls
 * bind. bind checks btnContactUs and then btnGotIt, and creates the object only if both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the flipper_contact_us_services layout. bind throws rather than leaving a field null.
 */
public final class FlipperContactUsServicesBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnContactUs;

  public final MaterialButton btnGotIt;

  private FlipperContactUsServicesBinding(LinearLayout rootView, MaterialButton btnContactUs, MaterialButton btnGotIt) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnGotIt = btnGotIt;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FlipperContactUsServicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FlipperContactUsServicesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Whether to attach follows from whether a parent was given. A null parent therefore inflates
    // an unattached tree instead of failing in addView.
    return inflate(inflater, parent, parent != null);
  }

  public static FlipperContactUsServicesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes the returned view
    // the layout root itself.
    View root = inflater.inflate(R.layout.flipper_contact_us_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlipperContactUsServicesBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btnContactUs;
      MaterialButton btnContactUs = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      MaterialButton btnGotIt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      // The root is cast only after both buttons are found. A root that is not a LinearLayout
      // throws ClassCastException.
      return new FlipperContactUsServicesBinding((LinearLayout) rootView, btnContactUs, btnGotIt);
    }
    // If btnContactUs is missing, btnGotIt is never looked up, so only the first absent id is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
