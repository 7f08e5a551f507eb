/*
 * Binds a ConstraintLayout screen holding one button and two text views. bind looks up the button,
 * then the first text, then the second text, and breaks out at the first one not found, so the
 * thrown NullPointerException names that id. When all three exist, it casts the root and stores
 * everything in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;

public final class ButtonTextBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final TextView firstText;

  public final TextView secondText;

  private ButtonTextBinding(ConstraintLayout rootView,
      MaterialButton actionButton, TextView firstText,
      TextView secondText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each cast runs only on a non-null result. A view that is present but of the wrong type
   * therefore fails with ClassCastException rather than the missing-view message.
   */
  public static ButtonTextBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = ResourceIds.buttonTextAction;
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.buttonTextFirst;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.buttonTextSecond;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast only after all children are found. It must be a ConstraintLayout or this
      // line throws.
      return new ButtonTextBinding((ConstraintLayout) rootView, actionButton, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
