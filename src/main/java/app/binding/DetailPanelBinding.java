/*
 * Binds a LinearLayout panel made of an action button, a button row and three text views. bind
 * searches for them in that order and throws a NullPointerException naming the first absent id.
 * Otherwise it casts the root and returns a binding whose final fields hold all five children.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;

public final class DetailPanelBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton actionButton;

  public final LinearLayout buttonRow;

  public final TextView titleText;

  public final TextView bodyText;

  public final TextView footerText;

  private DetailPanelBinding(LinearLayout rootView, MaterialButton actionButton,
      LinearLayout buttonRow, TextView titleText, TextView bodyText,
      TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonRow = buttonRow;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  /**
   * For example, with the button and the row present but titleText absent, id is
   * ResourceIds.detailTitleText at the break, and bodyText and footerText are never searched.
   */
  public static DetailPanelBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = ResourceIds.detailActionButton;
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.detailButtonRow;
      // buttonRow here is a separate child found by id, unlike ButtonBarBinding, where the row is
      // the root itself. Both the root and this row must exist.
      LinearLayout buttonRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = ResourceIds.detailTitleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.detailBodyText;
      TextView bodyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = ResourceIds.detailFooterText;
      TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException only at this point.
      return new DetailPanelBinding((LinearLayout) rootView, actionButton, buttonRow, titleText,
          bodyText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the view that was passed to bind, cast to LinearLayout there.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
