/*
 * View binding for the address_list_dialog layout: it inflates the dialog and collects its
 * heading, divider, scroll view, radio group and spacer into final fields. Every inflate overload
 * ends in bind, which looks the five views up in a fixed order and either builds the binding or
 * throws, naming the first one missing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calviren.citylink.R;

/**
 * Holds the views of the address_list_dialog layout. bind throws rather than leaving a field null.
 */
public final class AddressListDialogBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The inflated layout root, handed out by getRoot.
   */
  private final LinearLayout rootView;

  public final TextView headingText;

  public final View dividerView;

  public final ScrollView scrollView;

  public final RadioGroup addresListLayout;

  public final View spacerView;

  private AddressListDialogBinding(LinearLayout rootView, TextView headingText, View dividerView, ScrollView scrollView, RadioGroup addresListLayout, View spacerView) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.dividerView = dividerView;
    this.scrollView = scrollView;
    this.addresListLayout = addresListLayout;
    this.spacerView = spacerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AddressListDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddressListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaches only when a parent is given; a null parent yields a detached view.
    return inflate(inflater, parent, parent != null);
  }

  public static AddressListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params, and then added by
    // hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.address_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressListDialogBinding bind(View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this block to the error path below it; only a complete set of
    // views returns from inside, and the first missing id in this order is the one reported.
    missingId: {
      id = R.id.headingText;
      TextView headingText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.addresListLayout;
      RadioGroup addresListLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addresListLayout == null) {
        break missingId;
      }

      id = R.id.spacerView;
      View spacerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new AddressListDialogBinding((LinearLayout) rootView, headingText, dividerView, scrollView, addresListLayout, spacerView);
    }
    // getResourceName gives the id in package:type/entry form for the message, so a dialog layout
    // lacking a view fails at bind time with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
