/*
 * Binds a LinearLayout holding two copies of the same two-text row layout plus a status text. bind
 * finds each include by id, wraps it with TwoTextRowBinding.bind, then finds the status text. It
 * throws naming the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DualIncludeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TwoTextRowBinding firstInclude;

  public final TwoTextRowBinding secondInclude;

  public final TextView statusText;

  private DualIncludeBinding(LinearLayout rootView,
      TwoTextRowBinding firstInclude, TwoTextRowBinding secondInclude,
      TextView statusText) {
    this.rootView = rootView;
    this.firstInclude = firstInclude;
    this.secondInclude = secondInclude;
    this.statusText = statusText;
  }

  public static DualIncludeBinding bind(View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = ResourceIds.first_include;
      View firstInclude = ViewBindings.findChildViewById(rootView, id);
      if (firstInclude == null) {
        break missingId;
      }
      // first_include and second_include share a binding class but are distinct views, so each
      // gets its own TwoTextRowBinding instance.
      TwoTextRowBinding bindingTwoTextRowBinding = TwoTextRowBinding.bind(firstInclude);

      id = ResourceIds.second_include;
      View secondInclude = ViewBindings.findChildViewById(rootView, id);
      if (secondInclude == null) {
        break missingId;
      }
      TwoTextRowBinding bindingTwoTextRowBinding1 = TwoTextRowBinding.bind(secondInclude);

      id = ResourceIds.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new DualIncludeBinding((LinearLayout) rootView, bindingTwoTextRowBinding,
          bindingTwoTextRowBinding1, statusText);
    }
    // id is the one being tried when the break happened, e.g. status_text if only that view is
    // absent, and its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
