/*
 * Binds a bar layout whose root LinearLayout holds one action button. bind finds the button by id
 * and throws a NullPointerException naming the id if it is absent; otherwise it wraps the root and
 * the button in an immutable binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;

public final class ButtonBarBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton actionButton;

  public final LinearLayout buttonRow;

  private ButtonBarBinding(LinearLayout rootView, MaterialButton actionButton,
      LinearLayout buttonRow) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonRow = buttonRow;
  }

  public static ButtonBarBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = ResourceIds.buttonBarAction;
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // buttonRow is the root view itself, not a looked-up child, so buttonRow and getRoot()
      // return the same object. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout buttonRow = (LinearLayout) rootView;

      return new ButtonBarBinding((LinearLayout) rootView, actionButton, buttonRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
