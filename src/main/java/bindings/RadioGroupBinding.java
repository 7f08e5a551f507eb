/*
 * Wraps an inflated radio_group_states layout: its LinearLayout root and the RadioGroup with id
 * optionGroup. Every inflate overload funnels into the three-argument form. That form inflates
 * without attaching, adds the root to the parent itself when asked, and hands the root to bind.
 * bind is the only place the views are looked up and the binding is built.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.calviren.citylink.R;

/**
 * Holds the views of the radio_group_states layout. bind throws rather than leaving a field null.
 */
public final class RadioGroupBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final RadioGroup optionGroup;

  private RadioGroupBinding(LinearLayout rootView, RadioGroup optionGroup) {
    this.rootView = rootView;
    this.optionGroup = optionGroup;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RadioGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RadioGroupBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, parent != null);
  }

  public static RadioGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply the root's layout
    // params, while the decision to attach stays with the check below.
    View root = inflater.inflate(R.layout.radio_group_states, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException;
    // the two-argument overload attaches only when parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadioGroupBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    // When the view is absent, break leaves the labeled block before the return, so control
    // reaches the error path with id still set.
    missingId: {
      id = R.id.optionGroup;
      RadioGroup optionGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a LinearLayout.
      return new RadioGroupBinding((LinearLayout) rootView, optionGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
