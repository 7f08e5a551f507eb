/*
 * Binds an already-inflated LinearLayout holding two text views, looked up by id in order: content
 * text first, then message text. A missing one ends in a NullPointerException naming its resource.
 * A root of another type fails the LinearLayout cast after both lookups succeed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView contentTextView;

  public final TextView messageText;

  private TwoTextBinding2(LinearLayout rootView,
      TextView contentTextView, TextView messageText) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.messageText = messageText;
  }

  public static TwoTextBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = ResourceIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Both arguments are TextViews, so their order alone decides which field receives which
      // view.
      return new TwoTextBinding2((LinearLayout) rootView, contentTextView, messageText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
