/*
 * Binds a vertical block of detail text rows separated by a divider. inflate creates the view tree
 * from its layout, and bind collects the divider and five text views from it into final fields.
 * Any required child that cannot be found stops binding with a NullPointerException naming that
 * child's resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailRowsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View divider;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView valueText;

  public final TextView footerText;

  private DetailRowsBinding(LinearLayout rootView, View divider,
      TextView titleText, TextView subtitleText, TextView detailText,
      TextView valueText, TextView footerText) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailRowsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. attachToParent true adds the view
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.details_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailRowsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is kept as a plain View with no cast, so any view class with that id is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rows_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null views. The root must be a
      // LinearLayout or this cast throws.
      return new DetailRowsBinding((LinearLayout) rootView, divider, titleText, subtitleText,
          detailText, valueText, footerText);
    }
    // id still holds the lookup that broke out, so the message names exactly one missing view, the
    // first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
