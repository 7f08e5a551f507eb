/*
 * Wraps a layout whose root is itself a TextView, so bind does no child lookups and exposes that
 * one view as both the root and the text field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private TextViewBinding(@NonNull final TextView rootView, @NonNull final TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    final TextView __text = (TextView) rootView;

    return new TextViewBinding((TextView) rootView, __text);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
