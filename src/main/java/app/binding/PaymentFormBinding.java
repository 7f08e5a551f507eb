/*
 * Binds the payment form layout: its title, close and submit controls, a logo, four text input
 * layouts with their edit fields, two containers, a progress bar and a message line. bind finds
 * all sixteen children by id in a fixed order and throws naming the first missing one. inflate
 * creates the layout from its resource, optionally adds it to a parent, and then binds it. The
 * private constructor copies every found view into a final public field, so the set of views is
 * fixed per binding instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.R;
import com.calviren.citylink.presentation.ui.AccessibleEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentFormBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton submitButton;

  public final TextView titleView;

  public final ImageButton closeButton;

  public final ImageView logoView;

  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  public final TextInputLayout thirdInputLayout;

  public final AccessibleEditText firstEditText;

  public final AccessibleEditText secondEditText;

  /**
   * Unlike the other three edit fields, this one is typed as TextInputEditText, so the layout only
   * needs that widget type under this id.
   */
  public final TextInputEditText thirdEditText;

  public final AccessibleEditText fourthEditText;

  public final LinearLayout firstContainer;

  public final TextInputLayout fourthInputLayout;

  public final LinearLayout secondContainer;

  public final ProgressBar progressBar;

  public final TextView messageView;

  private PaymentFormBinding(ConstraintLayout rootView, MaterialButton submitButton,
      TextView titleView, ImageButton closeButton, ImageView logoView,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      TextInputLayout thirdInputLayout, AccessibleEditText firstEditText,
      AccessibleEditText secondEditText, TextInputEditText thirdEditText,
      AccessibleEditText fourthEditText, LinearLayout firstContainer,
      TextInputLayout fourthInputLayout, LinearLayout secondContainer, ProgressBar progressBar,
      TextView messageView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.closeButton = closeButton;
    this.logoView = logoView;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.firstContainer = firstContainer;
    this.fourthInputLayout = fourthInputLayout;
    this.secondContainer = secondContainer;
    this.progressBar = progressBar;
    this.messageView = messageView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every child is required, and the search stops at the first one that is absent. The reported id
   * therefore depends on this order: with both the logo and the message missing, only the logo is
   * named.
   */
  public static PaymentFormBinding bind(View rootView) {
    int id;
    // Each break jumps past the constructor call, so no binding with a null field can be created.
    missingId: {
      id = R.id.payment_form_submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.payment_form_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.payment_form_close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.payment_form_logo;
      ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.payment_form_first_input_layout;
      TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.payment_form_second_input_layout;
      TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.payment_form_third_input_layout;
      TextInputLayout thirdInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = R.id.payment_form_first_edit_text;
      // Each lookup casts to the widget type declared for its field. If the layout uses a
      // different class under the id, the cast throws ClassCastException instead of the
      // missing-view exception.
      AccessibleEditText firstEditText = (AccessibleEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.payment_form_second_edit_text;
      AccessibleEditText secondEditText = (AccessibleEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.payment_form_third_edit_text;
      TextInputEditText thirdEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.payment_form_fourth_edit_text;
      AccessibleEditText fourthEditText = (AccessibleEditText) ViewBindings.findChildViewById(rootView, id);
      if (fourthEditText == null) {
        break missingId;
      }

      id = R.id.payment_form_first_container;
      LinearLayout firstContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.payment_form_fourth_input_layout;
      TextInputLayout fourthInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthInputLayout == null) {
        break missingId;
      }

      id = R.id.payment_form_second_container;
      LinearLayout secondContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.payment_form_progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.payment_form_message;
      TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups succeed. A root of another
      // type therefore fails only once every child has been found.
      return new PaymentFormBinding((ConstraintLayout) rootView, submitButton, titleView, closeButton, logoView, firstInputLayout, secondInputLayout, thirdInputLayout, firstEditText, secondEditText, thirdEditText, fourthEditText, firstContainer, fourthInputLayout, secondContainer, progressBar, messageView);
    }
    // getResourceName gives the package:type/name form of the failed id. For example, a missing
    // progress bar yields a message ending in payment_form_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, and attaches the
   * view manually when asked. The returned binding wraps the inflated root, not the parent.
   */
  public static PaymentFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int r = R.layout.payment_form;
    View root = inflater.inflate(r, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return PaymentFormBinding.bind(root);
  }
}
