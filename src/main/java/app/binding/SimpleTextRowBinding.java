/*
 * Binds a row layout with a LinearLayout root and a single TextView found by the textRowLabel id.
 * inflate inflates it, optionally attaches it to parent, and passes the root to bind. bind throws
 * a NullPointerException naming textRowLabel when that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  private SimpleTextRowBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching, when requested, is done by addView on
    // the next line.
    View root = inflater.inflate(com.calviren.citylink.ResourceIdsGroupOne.simpleTextRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.calviren.citylink.ResourceIds.textRowLabel;
      // This is the only lookup, so textRowLabel is the only id the exception below can name.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or a ClassCastException is thrown instead of
      // the missing-view error.
      return new SimpleTextRowBinding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
