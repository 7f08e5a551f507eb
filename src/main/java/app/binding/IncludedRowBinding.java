/*
 * Binds an included row whose label is looked up by ResourceIds.label; container and the root are
 * the same view, so code may use either. bind throws NullPointerException for a null root or a
 * missing label.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;

/**
 * Binding of an included row that its parent binding binds by id: the row itself, kept as
 * container, and its label.
 */
public final class IncludedRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View container;

  @NonNull
  public final TextView label;

  private IncludedRowBinding(@NonNull View rootView, @NonNull TextView label) {
    this.rootView = rootView;
    // Same object as rootView, stored under a second name.
    this.container = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id = ResourceIds.label;
    // A view with this id that is not a TextView makes the generic assignment throw
    // ClassCastException.
    TextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new IncludedRowBinding(rootView, label);
  }
}
