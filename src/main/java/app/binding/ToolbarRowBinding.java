/*
 * Binds a LinearLayout row holding a close ImageButton, an action MaterialButton and a message
 * TextView. inflate builds the row and passes its root to bind. bind resolves the three children
 * by id in order and throws with the name of the first missing one; getRoot then exposes the root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class ToolbarRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView messageText;

  private ToolbarRowBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton,
      @NonNull MaterialButton actionButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @NonNull
  public static ToolbarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root rather than the parent, which bind
    // requires; attaching happens through addView below.
    View root = inflater.inflate(ResourceIdsGroupOne.toolbar_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order is close button, action button, message text; a break leaves id at the first of
    // these not found.
    missingId: {
      id = ResourceIds.toolbar_row_close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.toolbar_row_action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.toolbar_row_message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // All three children were found; the cast requires the root to be a LinearLayout.
      return new ToolbarRowBinding((LinearLayout) rootView, closeButton, actionButton, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resource name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
