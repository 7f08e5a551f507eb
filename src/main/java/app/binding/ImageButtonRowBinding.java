/*
 * Wraps the image_button_row layout, a LinearLayout root holding two text views and an image
 * button. Each inflate overload funnels into the three-argument one, which inflates detached,
 * attaches when asked and hands the root to bind. bind looks up every child in a fixed order and
 * either returns a fully populated binding or throws for the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calviren.citylink.R;

/**
 * Holds the views of the image_button_row layout. bind throws rather than leaving a field null.
 */
public final class ImageButtonRowBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final TextView subtitleText;

  public final TextView txtLastPaymentIssueDetails;

  public final ImageButton btnDismissLastAutoPaymentCard;

  private ImageButtonRowBinding(LinearLayout rootView, TextView subtitleText, TextView txtLastPaymentIssueDetails, ImageButton btnDismissLastAutoPaymentCard) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.txtLastPaymentIssueDetails = txtLastPaymentIssueDetails;
    this.btnDismissLastAutoPaymentCard = btnDismissLastAutoPaymentCard;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageButtonRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageButtonRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches exactly when a parent is given, so passing null yields a detached row.
    return inflate(inflater, parent, parent != null);
  }

  public static ImageButtonRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs, while parent still supplies layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.image_button_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageButtonRowBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.subtitleText;
      TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.txtLastPaymentIssueDetails;
      TextView txtLastPaymentIssueDetails = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtLastPaymentIssueDetails == null) {
        break missingId;
      }

      id = R.id.btnDismissLastAutoPaymentCard;
      ImageButton btnDismissLastAutoPaymentCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDismissLastAutoPaymentCard == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ImageButtonRowBinding((LinearLayout) rootView, subtitleText, txtLastPaymentIssueDetails, btnDismissLastAutoPaymentCard);
    }
    // Example: if txtLastPaymentIssueDetails is absent, id still holds its value and the message
    // names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
