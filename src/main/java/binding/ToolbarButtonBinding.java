/*
 * View binding for the toolbar_contact_us layout: it inflates the layout and collects its toolbar,
 * message text and contact button into final fields. Every inflate overload ends in bind, which
 * looks the three views up in a fixed order and either builds the binding or throws, naming the
 * first view it could not find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the toolbar_contact_us layout. bind throws rather than leaving a field null.
 */
public final class ToolbarButtonBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final TextView messageText;

  public final MaterialButton btnContactUs;

  private ToolbarButtonBinding(LinearLayout rootView, Toolbar toolbar, TextView messageText, MaterialButton btnContactUs) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.messageText = messageText;
    this.btnContactUs = btnContactUs;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches only when a parent is given; a null parent yields a detached view.
    return inflate(inflater, parent, parent != null);
  }

  public static ToolbarButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params, and then added by
    // hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarButtonBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this block to the error path below it; only a complete set of
    // views returns from inside.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      MaterialButton btnContactUs = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ToolbarButtonBinding((LinearLayout) rootView, toolbar, messageText, btnContactUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a view fails at bind time with its resource name, rather than later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
