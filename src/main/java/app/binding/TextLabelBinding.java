/*
 * Wraps a small layout whose LinearLayout root holds one text view; the binding is built either by
 * bind on an existing tree or by inflate from the text_label layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextLabelBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView labelText;

  private TextLabelBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.messageText;
      // The view is found under the messageText id and stored as labelText, so a layout without
      // that id makes bind throw with messageText in the message.
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another class throws ClassCastException.
      return new TextLabelBinding((LinearLayout) rootView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.text_label, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with a null parent addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
