/*
 * Wraps the got_it_sheet layout, a LinearLayout with one MaterialButton. With a single child, bind
 * skips the labelled block and checks the button directly before building the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the got_it_sheet layout. bind throws rather than leaving a field null.
 */
public final class GotItSheetBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnGotIt;

  private GotItSheetBinding(LinearLayout rootView, MaterialButton btnGotIt) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static GotItSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GotItSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches only when a parent is given, so a null parent does not reach addView.
    return inflate(inflater, parent, parent != null);
  }

  public static GotItSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching by hand makes the returned view the inflated layout root.
    View root = inflater.inflate(R.layout.got_it_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GotItSheetBinding bind(View rootView) {
    // Looked up by btn_got_it. The explicit cast throws ClassCastException if that id holds a view
    // that is not a MaterialButton.
    MaterialButton btnGotIt = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_got_it);
    if (btnGotIt == null) {
      // The message names the id in package:id/name form.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.btn_got_it));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new GotItSheetBinding((LinearLayout) rootView, btnGotIt);
  }
}
