/*
 * Binds a LinearLayout root that must contain one MaterialButton found by id. bind throws, naming
 * that id, when the button is absent; otherwise it wraps the root and the button.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  private SingleButtonBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public static SingleButtonBinding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block: the missing-view check runs inline, and the root is
    // cast only after the button is found.
    int id = com.calviren.citylink.ResourceIds.button;
    final MaterialButton __button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (__button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SingleButtonBinding((LinearLayout) rootView, __button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
