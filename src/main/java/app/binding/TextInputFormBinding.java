/*
 * Binds a form screen under a RelativeLayout root, with a toolbar, a title, one text input field
 * inside its TextInputLayout, and cancel and confirm buttons. Callers inflate it with or without a
 * parent. Both routes end in bind, which resolves the six children in order and fails fast on the
 * first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextInputFormBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialButton cancelButton;

  public final MaterialButton confirmButton;

  public final TextInputLayout inputLayout;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  public final TextInputEditText inputEdit;

  private TextInputFormBinding(RelativeLayout rootView,
      MaterialButton cancelButton, MaterialButton confirmButton,
      TextInputLayout inputLayout, MaterialToolbar toolbar,
      TextView titleText, TextInputEditText inputEdit) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.inputEdit = inputEdit;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TextInputFormBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root receives no parent layout params and is returned detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  public static TextInputFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so attaching stays under this method's control. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.text_input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextInputFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.input_layout;
      // inputLayout and inputEdit are bound as two separate required views, and both must carry
      // their own ids for bind to succeed.
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This lookup expects a MaterialToolbar. A plain toolbar with the same id would fail the
      // cast rather than trigger the missing-view error.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.form_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.input_edit;
      TextInputEditText inputEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      return new TextInputFormBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          inputLayout, toolbar, titleText, inputEdit);
    }
    // If, say, only input_edit is absent, the five earlier lookups succeed and the exception names
    // input_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
