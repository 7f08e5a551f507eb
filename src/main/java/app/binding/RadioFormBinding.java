/*
 * Wraps the radio_form layout: a LinearLayout root with a radio group and a button. The inflate
 * overloads inflate detached, attach on request and call bind, which returns a binding only when
 * both children are found and otherwise throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the radio_form layout. bind throws rather than leaving a field null.
 */
public final class RadioFormBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final RadioGroup radioGroupState;

  public final MaterialButton btnNext;

  private RadioFormBinding(LinearLayout rootView, RadioGroup radioGroupState, MaterialButton btnNext) {
    this.rootView = rootView;
    this.radioGroupState = radioGroupState;
    this.btnNext = btnNext;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RadioFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RadioFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches exactly when parent is non-null.
    return inflate(inflater, parent, parent != null);
  }

  public static RadioFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the form's root, which bind casts to LinearLayout; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.radio_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadioFormBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.radioGroupState;
      // A view under this id that is not a RadioGroup makes the assignment throw
      // ClassCastException.
      RadioGroup radioGroupState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioGroupState == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      return new RadioFormBinding((LinearLayout) rootView, radioGroupState, btnNext);
    }
    // If the group is missing, the button is never looked up and the message names
    // radioGroupState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
