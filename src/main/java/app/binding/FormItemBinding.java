/*
 * Binds a form row laid out in a LinearLayout: a title, a text input field, its TextInputLayout,
 * and four more text views. inflate builds the tree from the layout resource and passes its root
 * to bind. bind resolves the seven child views in a fixed order, casting each to its widget type.
 * It either returns a binding holding all seven or throws naming the first ID it could not
 * resolve.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class FormItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  private FormItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout,
      @NonNull TextView subtitleView, @NonNull TextView hintView, @NonNull TextView valueView,
      @NonNull TextView labelView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.valueView = valueView;
    this.labelView = labelView;
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and addView attaches
    // the view afterwards. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(ResourceIdsGroupOne.formItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view.
    // The code after this labeled block runs only on that path.
    missingId: {
      id = ResourceIds.formTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.formInput;
      // The null check comes after the cast because casting null succeeds. A view of the wrong
      // type at this ID throws ClassCastException instead of the missing-view error.
      TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ResourceIds.formInputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIds.formSubtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.formHint;
      TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = ResourceIds.formValue;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ResourceIds.formLabel;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException, not earlier.
      return new FormItemBinding((LinearLayout) rootView, titleView, inputField, inputLayout,
          subtitleView, hintView, valueView, labelView);
    }
    // Example: if the title and input field are present but ResourceIds.formInputLayout is not, id
    // equals ResourceIds.formInputLayout here, and the message is the fixed prefix followed by
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
