/*
 * View binding for a layout whose root is a single TextView, used as both root and label; inflate
 * builds it and bind wraps it without any id lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calviren.citylink.ResourceIdsGroupOne;

public final class TextViewBinding2 implements ViewBinding {
  private final TextView root;

  public final TextView label;

  private TextViewBinding2(@NonNull TextView root, @NonNull TextView label) {
    this.root = root;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static TextViewBinding2 bind(@NonNull View rootView) {
    // Explicit check, since bind has no lookup step that would reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id check: a root of another type throws ClassCastException here.
    TextView label = (TextView) rootView;
    return new TextViewBinding2((TextView) rootView, label);
  }

  @NonNull
  public static TextViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the TextView, not the parent; attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(ResourceIdsGroupOne.text_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
