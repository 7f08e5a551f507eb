/*
 * Maps the views of one inflated panel layout onto typed public fields. inflate builds the view
 * tree and passes its root to bind. bind looks up fourteen children by id in a fixed order and
 * either returns a binding holding all of them or throws. Every field is final and set once in the
 * private constructor, so a binding always refers to the tree it was built from. Callers reach the
 * whole tree through getRoot and single views through the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.R;
import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ActionPanelBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final LinearLayout buttonRow;

  public final TextView messageText;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final LinearLayout row4;

  public final LinearLayout row5;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  private ActionPanelBinding(LinearLayout rootView,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      LinearLayout buttonRow, TextView messageText,
                             @NonNull LinearLayout row1,
                             @NonNull LinearLayout row2, @NonNull LinearLayout row3,
                             @NonNull LinearLayout row4, @NonNull LinearLayout row5,
                             @NonNull TextView label1, @NonNull TextView label2,
                             @NonNull TextView label3, @NonNull TextView label4,
                             @NonNull TextView label5) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.buttonRow = buttonRow;
    this.messageText = messageText;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
  }

  /**
   * Returns the same view that was passed to bind, already cast to LinearLayout there.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  public static ActionPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and that root
    // is what bind needs. A parent, when given, still supplies layout parameters for the root.
    View root = inflater.inflate(ResourceIdsGroupOne.actionPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing view. For example, if row3 is absent,
   * id still holds R.id.action_row3 when the block exits, so the exception names that resource and
   * row4 onward are never searched.
   */
  public static ActionPanelBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = ResourceIds.panelPrimaryButton;
      // The cast throws ClassCastException if a view with this id exists but has another type.
      // Only a null result takes the missing-view path.
      MaterialButton primaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.panelSecondaryButton;
      MaterialButton secondaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.panelButtonRow;
      LinearLayout buttonRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = ResourceIds.messageText;
      TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.action_row1;
      // From here on, the generic return type of findChildViewById supplies the cast. A view of
      // the wrong type therefore still fails with ClassCastException at this assignment.
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.action_row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.action_row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.action_row4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.action_row5;
      LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.action_label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.action_label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.action_label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.action_label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.action_label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a LinearLayout therefore throws
      // ClassCastException only after every child was found, not the missing-view message.
      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActionPanelBinding((LinearLayout) rootView, primaryButton, secondaryButton,
          buttonRow, messageText, row1, row2, row3, row4, row5, label1, label2, label3, label4,
          label5);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
