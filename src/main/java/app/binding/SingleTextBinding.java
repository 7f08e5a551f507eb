/*
 * Inflates or binds the single_text layout, whose root is a LinearLayout holding one TextView with
 * id label. Every inflate overload funnels into bind, which looks the label up under the root and
 * either builds the binding or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calviren.citylink.R;

/**
 * Holds the views of the single_text layout. bind throws rather than leaving a field null.
 */
public final class SingleTextBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final TextView label;

  private SingleTextBinding(LinearLayout rootView, TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SingleTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches exactly when a parent is given, so a null parent never reaches addView.
    return inflate(inflater, parent, parent != null);
  }

  public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root's
    // layout attributes; the view is then added by hand only when asked.
    View root = inflater.inflate(R.layout.single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleTextBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new SingleTextBinding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
